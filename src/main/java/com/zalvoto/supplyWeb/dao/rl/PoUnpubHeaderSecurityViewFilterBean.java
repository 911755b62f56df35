/*
 * Holds the optional search criteria for loading PoUnpubHeaderSecurityView rows. For each of seven
 * id properties it keeps an operator, defaulting to IS_EQUAL, and an ArrayList of Long values.
 * Callers set the operators and add values, then pass the filter to the load methods. Those
 * methods read the criteria back through the getOp and Params getters. resetOps returns every
 * operator and list to its starting state so the same filter can be reused. The single-value
 * properties, equality and hashing come from the PoUnpubHeaderSecurityViewBean superclass.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class PoUnpubHeaderSecurityViewFilterBean extends PoUnpubHeaderSecurityViewBean {
        /**
             * Generate a filter bean for PoUnpubHeaderSecurityView.
        *   This filter bean can be used with the PoUnpubHeaderSecurityView load
        *   methods to return a collection of PoUnpubHeaderSecurityViewBeans.
        *
        *   A null value for a property is equivalent to no requested filter for the property.
        */
        public PoUnpubHeaderSecurityViewFilterBean() {}

        /*
             SQLComparator midtier object.  Determines how the
                filter parameters are put together in the where clause.
         */
        protected FilterBeanOp opPoUnpubHeaderId = FilterBeanOp.IS_EQUAL;
        /**
         * Each operator starts at IS_EQUAL, which is the same value resetOps restores, so a new
         * filter and a reset filter hold the same operators.
         */
        protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
        protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
        protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
        protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

        /*
            SQL values used in the filter where clause.
         */
        protected Collection colPoUnpubHeaderId = new ArrayList();
        /**
         * Each list is created here and only ever cleared, never replaced, so the Params getters
         * never return null. The lists keep insertion order and keep duplicates.
         */
        protected Collection colEzShipToId = new ArrayList();
        protected Collection colEzFacilityId = new ArrayList();
        protected Collection colEzBuyerSupplierId = new ArrayList();
        protected Collection colEzFacilitySupplierId = new ArrayList();
        protected Collection colEzBuyerId = new ArrayList();
        protected Collection colEzSupplierId = new ArrayList();



        /*
            Find all records with PoUnpubHeaderId.

            @param FilterBeanOp op
         */
        public void setOpPoUnpubHeaderId(FilterBeanOp op) {
            // Keep op non-null: toString calls equals on the operator whenever the matching single
            // value is null.
            opPoUnpubHeaderId = op;
        }


        public FilterBeanOp getOpPoUnpubHeaderId() {
            return opPoUnpubHeaderId;
        }


        /**
         * Appends one value. A duplicate is stored again, and a null Long is stored as a null
         * element, because the backing list is an ArrayList.
         */
        public void addPoUnpubHeaderId(Long in) {
          colPoUnpubHeaderId.add(in);
        }


        /**
         * Appends every element of in, in its iteration order. in must not be null, since
         * ArrayList.addAll throws NullPointerException for a null collection.
         */
        public void addPoUnpubHeaderId(Collection in) {
          colPoUnpubHeaderId.addAll(in);
        }

        /**
         * Returns the live list, not a copy. Changes the caller makes alter this filter, and a
         * later resetOps empties the list the caller is holding.
         */
        public Collection getPoUnpubHeaderIdParams() {
            return colPoUnpubHeaderId;
        }


        /*
            Find all records with EzShipToId.

            @param FilterBeanOp op
         */
        public void setOpEzShipToId(FilterBeanOp op) {
            opEzShipToId = op;
        }


        public FilterBeanOp getOpEzShipToId() {
            return opEzShipToId;
        }


        /**
         * Same contract as the PoUnpubHeaderId add methods: values are appended to colEzShipToId,
         * and duplicates and null elements are kept.
         */
        public void addEzShipToId(Long in) {
          colEzShipToId.add(in);
        }


        public void addEzShipToId(Collection in) {
          colEzShipToId.addAll(in);
        }

        /**
         * Live list, like every other Params getter; callers must not keep it across a resetOps if
         * they expect its contents to survive.
         */
        public Collection getEzShipToIdParams() {
            return colEzShipToId;
        }


        /*
            Find all records with EzFacilityId.

            @param FilterBeanOp op
         */
        public void setOpEzFacilityId(FilterBeanOp op) {
            opEzFacilityId = op;
        }


        public FilterBeanOp getOpEzFacilityId() {
            return opEzFacilityId;
        }


        public void addEzFacilityId(Long in) {
          colEzFacilityId.add(in);
        }


        public void addEzFacilityId(Collection in) {
          colEzFacilityId.addAll(in);
        }

        public Collection getEzFacilityIdParams() {
            return colEzFacilityId;
        }


        /*
            Find all records with EzBuyerSupplierId.

            @param FilterBeanOp op
         */
        public void setOpEzBuyerSupplierId(FilterBeanOp op) {
            opEzBuyerSupplierId = op;
        }


        public FilterBeanOp getOpEzBuyerSupplierId() {
            return opEzBuyerSupplierId;
        }


        public void addEzBuyerSupplierId(Long in) {
          colEzBuyerSupplierId.add(in);
        }


        public void addEzBuyerSupplierId(Collection in) {
          colEzBuyerSupplierId.addAll(in);
        }

        public Collection getEzBuyerSupplierIdParams() {
            return colEzBuyerSupplierId;
        }


        /*
            Find all records with EzFacilitySupplierId.

            @param FilterBeanOp op
         */
        public void setOpEzFacilitySupplierId(FilterBeanOp op) {
            opEzFacilitySupplierId = op;
        }


        public FilterBeanOp getOpEzFacilitySupplierId() {
            return opEzFacilitySupplierId;
        }


        public void addEzFacilitySupplierId(Long in) {
          colEzFacilitySupplierId.add(in);
        }


        public void addEzFacilitySupplierId(Collection in) {
          colEzFacilitySupplierId.addAll(in);
        }

        public Collection getEzFacilitySupplierIdParams() {
            return colEzFacilitySupplierId;
        }


        /*
            Find all records with EzBuyerId.

            @param FilterBeanOp op
         */
        public void setOpEzBuyerId(FilterBeanOp op) {
            opEzBuyerId = op;
        }


        public FilterBeanOp getOpEzBuyerId() {
            return opEzBuyerId;
        }


        public void addEzBuyerId(Long in) {
          colEzBuyerId.add(in);
        }


        public void addEzBuyerId(Collection in) {
          colEzBuyerId.addAll(in);
        }

        public Collection getEzBuyerIdParams() {
            return colEzBuyerId;
        }


        /*
            Find all records with EzSupplierId.

            @param FilterBeanOp op
         */
        public void setOpEzSupplierId(FilterBeanOp op) {
            opEzSupplierId = op;
        }


        public FilterBeanOp getOpEzSupplierId() {
            return opEzSupplierId;
        }


        public void addEzSupplierId(Long in) {
          colEzSupplierId.add(in);
        }


        public void addEzSupplierId(Collection in) {
          colEzSupplierId.addAll(in);
        }

        public Collection getEzSupplierIdParams() {
            return colEzSupplierId;
        }



        /**
         * Restores all seven operators to IS_EQUAL and empties all seven value lists. The
         * single-value properties inherited from the superclass are left untouched, so they keep
         * filtering after a reset.
         */
        public void resetOps() {
            opPoUnpubHeaderId = FilterBeanOp.IS_EQUAL;
            colPoUnpubHeaderId.clear();
            opEzShipToId = FilterBeanOp.IS_EQUAL;
            colEzShipToId.clear();
            opEzFacilityId = FilterBeanOp.IS_EQUAL;
            colEzFacilityId.clear();
            opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
            colEzBuyerSupplierId.clear();
            opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
            colEzFacilitySupplierId.clear();
            opEzBuyerId = FilterBeanOp.IS_EQUAL;
            colEzBuyerId.clear();
            opEzSupplierId = FilterBeanOp.IS_EQUAL;
            colEzSupplierId.clear();
        }


        /**
             Generates a SQL compatible string representing this filter
                for debugging purposes.  Not to be used directly
                in SQL as the values are not formatted.
         */
        public String toString() {
            // The prefix has no separator after the colon, so the first entry follows it directly.
            final StringBuffer sb = new StringBuffer("PoUnpubHeaderSecurityView filter:");

            // A property is printed when its inherited single value is set, or when its operator
            // is IS_NULL or IS_NOT_NULL, because those operators need no value. For example, a
            // null PoUnpubHeaderId with an IS_NULL operator still appends
            // PoUnpubHeaderId=[null];op=[ followed by the operator's name. The add lists are never
            // printed.
            if (PoUnpubHeaderId != null || opPoUnpubHeaderId.equals(FilterBeanOp.IS_NULL) || opPoUnpubHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
                sb.append("PoUnpubHeaderId=[");
                sb.append(getPoUnpubHeaderId());
                sb.append("];op=[");
                sb.append(opPoUnpubHeaderId.getOpName());
                sb.append("], ");
            }
            if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
                sb.append("EzShipToId=[");
                sb.append(getEzShipToId());
                sb.append("];op=[");
                sb.append(opEzShipToId.getOpName());
                sb.append("], ");
            }
            if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
                sb.append("EzFacilityId=[");
                sb.append(getEzFacilityId());
                sb.append("];op=[");
                sb.append(opEzFacilityId.getOpName());
                sb.append("], ");
            }
            if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
                sb.append("EzBuyerSupplierId=[");
                sb.append(getEzBuyerSupplierId());
                sb.append("];op=[");
                sb.append(opEzBuyerSupplierId.getOpName());
                sb.append("], ");
            }
            if (EzFacilitySupplierId != null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
                sb.append("EzFacilitySupplierId=[");
                sb.append(getEzFacilitySupplierId());
                sb.append("];op=[");
                sb.append(opEzFacilitySupplierId.getOpName());
                sb.append("], ");
            }
            if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
                sb.append("EzBuyerId=[");
                sb.append(getEzBuyerId());
                sb.append("];op=[");
                sb.append(opEzBuyerId.getOpName());
                sb.append("], ");
            }
            // The same test as the earlier properties; EzSupplierId is the last entry, so its
            // trailing comma and space stay in the result.
            if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
                sb.append("EzSupplierId=[");
                sb.append(getEzSupplierId());
                sb.append("];op=[");
                sb.append(opEzSupplierId.getOpName());
                sb.append("], ");
            }

            // An empty filter yields just the prefix followed by a period. Otherwise the last
            // entry's ", " comes before the period, as in PoUnpubHeaderId=[5];op=[...], .
            sb.append('.');
            return sb.toString();
        }

    /**
     * Indicates whether the object passed is equal to this object
     */
    public boolean equals(Object obj) {
        // Delegates to the superclass, so the operators and value lists declared here play no part
        // in equality.
        return super.equals(obj);
    }

    /**
     * Returns the hash code for this object
     */
    public int hashCode() {
        // Delegates the same way as equals, which keeps equal filters giving equal hash codes.
        return super.hashCode();
    }
}
