package com.normeno.network.bean;

/**
 * Envelope of the mall endpoints: {status, message, data, totalRows}.
 */
public class BaseRequest<T> extends ResponseBean {
    private T data;
    /**
     * totalRows stays 0 when the response omits it.
     */
    private int totalRows;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }
}
