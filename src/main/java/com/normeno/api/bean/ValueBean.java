package com.normeno.api.bean;

/**
 * One option of a spec: its text from the server and whether the user picked it.
 */
public class ValueBean extends BaseBean {
    /**
     * val is the option text; checked starts false unless the JSON sets it.
     */
    public String val;
    public boolean checked;
}
