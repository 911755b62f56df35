/*
 * Serializable holder for one requirement with its demand, original requirement and quantities;
 * the one-argument constructor sets only requirementBean.
 */
package com.zalvoto.supplyWeb.demand;

public class Requirement
    implements java.io.Serializable {
    public Object requirementBean = null;
    public Object demandBean = null;
    public Double fulfilledQty = null;
    public Object originalreqBean = null;
    public Double shipQty = null;

    public Requirement() {

    }

    public Requirement(Object bean) {
        this.requirementBean = bean;
    }

}
