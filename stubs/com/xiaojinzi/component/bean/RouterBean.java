// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.bean;

import java.util.List;

/** One route: the target activity and the names of the interceptors that run before it. */
public class RouterBean {
    private String desc;
    private Class<?> targetClass;
    private List<String> pageInterceptors;

    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public Class<?> getTargetClass() { return targetClass; }
    public void setTargetClass(Class<?> targetClass) { this.targetClass = targetClass; }
    public List<String> getPageInterceptors() { return pageInterceptors; }
    public void setPageInterceptors(List<String> pageInterceptors) { this.pageInterceptors = pageInterceptors; }
}
