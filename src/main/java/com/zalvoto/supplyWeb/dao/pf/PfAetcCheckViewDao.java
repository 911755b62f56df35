package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 *DAO class for the PfAetcCheckView
 */
public interface PfAetcCheckViewDao {
        /**
         * Loads all items from the PfAetcCheckView
         * @param con  the Connection to use during persistence work
         * @return  a Collection of PfAetcCheckViewBean objects
         * @exception ItemNotFoundException if the system is unable to find matching items
         */
        public Collection load(Connection con) throws ItemNotFoundException;

        /**
         * Loads a collection of PfAetcCheckViewBean objects that match the PfAetcCheckViewFilterBean passed in.
         * @param filter  PfAetcCheckViewFilterBean that holds the run-time settings used to build the query where clause
         * @param con  the Connection to use during persistence work
         * @return  a Collection of PfAetcCheckViewBean objects
         * @exception ItemNotFoundException if the system is unable to find matching items
         */
        public Collection filterLoad(PfAetcCheckViewFilterBean filter, Connection con) throws ItemNotFoundException;

        /**
         * Counts the PfAetcCheckViewBean objects that match the PfAetcCheckViewFilterBean passed in.
         * @param filter PfAetcCheckViewFilterBean that holds the run-time settings used to build the query where clause
         * @param con  the Connection to use during persistence work
         * @return a count of PfAetcCheckViewBean objects matching the filter criteria
         * @exception ItemNotFoundException if the system is unable to find matching items
         */
        public long filterLoadCount(PfAetcCheckViewFilterBean filter, Connection con) throws ItemNotFoundException;

        /*
         * Order by functions
         * Use the SetOrderByXxx functions to add items to the load function's order by clause before calling Load
         */
        /**
         * Get the OrderBy string that is passed into the load method
         */
        public String getOrderBy();

        /** reset the order by to blank
         */
        public void resetOrderBy();

        /** order by PfAuthorizationId with default direction
         */
        public void setOrderByPfAuthorizationId();

        /** order by ScShipperHdrId with default direction
         */
        public void setOrderByScShipperHdrId();

        /** order by EzShipAssnId with default direction
         */
        public void setOrderByEzShipAssnId();

        /** order by EzFacilityId with default direction
         */
        public void setOrderByEzFacilityId();

        /** order by EzBuyerId with default direction
         */
        public void setOrderByEzBuyerId();

        /** order by EzBuyerSupplierId with default direction
         */
        public void setOrderByEzBuyerSupplierId();

        /** order by Aetc with default direction
         */
        public void setOrderByAetc();


        /** order by PfAuthorizationId with specified direction
         * @param direction the sort direction (2 = descending)
         */
        public void setOrderByPfAuthorizationId(int direction);

        /** order by ScShipperHdrId with specified direction
         * @param direction the sort direction (2 = descending)
         */
        public void setOrderByScShipperHdrId(int direction);

        /** order by EzShipAssnId with specified direction
         * @param direction the sort direction (2 = descending)
         */
        public void setOrderByEzShipAssnId(int direction);

        /** order by EzFacilityId with specified direction
         * @param direction the sort direction (2 = descending)
         */
        public void setOrderByEzFacilityId(int direction);

        /** order by EzBuyerId with specified direction
         * @param direction the sort direction (2 = descending)
         */
        public void setOrderByEzBuyerId(int direction);

        /** order by EzBuyerSupplierId with specified direction
         * @param direction the sort direction (2 = descending)
         */
        public void setOrderByEzBuyerSupplierId(int direction);

        /** order by Aetc with specified direction
         * @param direction the sort direction (2 = descending)
         */
        public void setOrderByAetc(int direction);


       /*
        * methods to support limiting the items returned with results
        */

        /** get the Start Index value applied on the load
         */
        public int getLoadStartIndex();

        /** set the Start Index value for the load
         * @param startIndex the index of the first item to return from the load (one-based)
         */
        public void setLoadStartIndex(int startIndex);

        /** get the Count value applied on the load
         */
        public int getLoadCount();

        /** set the Count value for the load
         * @param count the maximum count of items to return from the load
         */
        public void setLoadCount(int count);

        /**returns the size of a ResultSet if you didn't limit the results returned.
         *  NOTE: this value is set at the time of the last Load.
         */
        public int getLoadQueryCount();

        /** reset the load variables back to their default values
         */
        public void resetLoadVariables();

}
