package com.zalvoto.supplyWeb.datastore;

/**
 * Immutable class representing the type of operator to use in a where condition.
 *
 */
public class FilterBeanOp {

    /**
     * Set only in the constructor and never changed afterwards.
     */
    private String _strOpName;

    /**
     *  Set the name of the operator used to compare the column to the value
     *
     */
    FilterBeanOp(String strOp) {
        _strOpName = strOp;
    }

    public String getOpName() {
        return _strOpName;
    }

    /**
     * The constants are public but not final, so they can be reassigned; callers should compare
     * against them as shared instances.
     */
    public static FilterBeanOp IS_EQUAL = new FilterBeanOp("=");
    public static FilterBeanOp IS_NOT_EQUAL = new FilterBeanOp("!=");
    public static FilterBeanOp IS_LESS_THAN = new FilterBeanOp("<");
    public static FilterBeanOp IS_GREATER_THAN = new FilterBeanOp(">");
    public static FilterBeanOp IS_LESS_THAN_OR_EQUAL = new FilterBeanOp("<=");
    public static FilterBeanOp IS_GREATER_THAN_OR_EQUAL = new FilterBeanOp(">=");
    /**
     * The null tests and the in, between and like operators take a different value shape than the
     * simple comparisons.
     */
    public static FilterBeanOp IS_NULL = new FilterBeanOp("is null");
    public static FilterBeanOp IS_NOT_NULL = new FilterBeanOp("is not null");
    public static FilterBeanOp IS_IN = new FilterBeanOp("in");
    public static FilterBeanOp IS_NOT_IN = new FilterBeanOp("not in");
    public static FilterBeanOp IS_BETWEEN = new FilterBeanOp("between");
    public static FilterBeanOp IS_NOT_BETWEEN = new FilterBeanOp("not between");
    public static FilterBeanOp IS_LIKE = new FilterBeanOp("like");
    public static FilterBeanOp IS_NOT_LIKE = new FilterBeanOp("not like");
}
