package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 ***********************************************************************
 *
 *  Description:  DAO interface for database operations on table "RcReceiptHdr".
 *
 ***********************************************************************
 */
public interface RcReceiptHdrDao
    extends FlexFieldDaoSupport
{

   /**
    * Load a RcReceiptHdr object using the primary key
    */
   public RcReceiptHdrBean load( long RcReceiptHdrId,
                                 Connection conn )
      throws ItemNotFoundException;


   /**
    * Load ALL RcReceiptHdr objects
    */
   public Collection load( Connection conn )
      throws ItemNotFoundException;


   /**
    * Load RcReceiptHdr objects that are specified by the filter bean
    */
   public Collection filterLoad( RcReceiptHdrFilterBean filter,
                                 Connection conn )
      throws ItemNotFoundException;


   /**
    * Count loaded RcReceiptHdr objects that are specified by the filter bean
    */
   public long filterLoadCount( RcReceiptHdrFilterBean filter,
                                Connection conn )
      throws ItemNotFoundException;


   /**
    * Create a RcReceiptHdr object in the database immediately
    */
   public long create( RcReceiptHdrBean item,
                       User user,
                       Connection conn )
      throws ItemAlreadyExistsException;


   /**
    * Add to batch a RcReceiptHdr object to be created in the database
    */
   public void addCreateToBatch( RcReceiptHdrBean item,
                                 User user );

   /**
    * Add to batch a RcReceiptHdr object to be created as a child row
    */
   public void addCreateToBatchChildOf( RcReceiptHdrBean item,
                                        User user );

   /**
    * Add to batch a RcReceiptHdr object to be updated in the database
    */
   public void addUpdateToBatch( RcReceiptHdrBean item,
                                 User user );


   /**
    * Return, as strings, the batch of RcReceiptHdr objects
    */
   public Collection getBatchStrings();

   /**
    * Execute the batch of RcReceiptHdr objects
    */
   public void executeBatch( Connection conn )
      throws ItemAlreadyExistsException;


   /**
    * Reset the batch list of RcReceiptHdr objects
    */
   public void resetBatch();


   /**
    * Store the data within the RcReceiptHdr item immediately
    * in the database. Return a boolean to indicate if the store was actually
    * performed
    */
   public boolean store( RcReceiptHdrBean item,
                         User user,
                         Connection conn )
      throws StaleDataError, ItemAlreadyExistsException;


   /**
    * Store the data within the RcReceiptHdr item immediately in the database,
    * using the passed-in filter bean.
    * Return a boolean to indicate if the store was actually performed
    */
   public boolean store( RcReceiptHdrBean newItem,
                         RcReceiptHdrFilterBean filter,
                         User user,
                         Connection conn )
      throws StaleDataError, ItemAlreadyExistsException;


   /**
    * Remove a RcReceiptHdr object using the primary key
    */
   public boolean remove( long RcReceiptHdrId,
                          Connection conn )
      throws ChildRowExistsException;


   /**
    * Remove a RcReceiptHdr object using the bean
    */
   public boolean remove( RcReceiptHdrBean rcReceiptHdrBeanIn,
                          Connection conn )
      throws ChildRowExistsException;


   /**
    * Remove all RcReceiptHdr objects specified by the passed-in filter bean
    */
   public boolean remove( RcReceiptHdrFilterBean filterIn,
                          Connection conn )
      throws ChildRowExistsException;

    /**
    * Remove the RcReceiptHdr objects specified by the passed-in collection
    */
    public boolean remove( Collection rcReceiptHdrIdIn,
                             Connection conn )
       throws ChildRowExistsException;


   /**
    * Method to access the order-by string being used in a filterLoad call
    */
   public String getOrderBy();


   /**
    * Reset the string used to add an ORDER BY clause to a filterLoad() call.
    */
   public void resetOrderBy();


   /**
    * Order the filterLoad() results by the RcReceiptHdrId column
    */
   public void setOrderByRcReceiptHdrId();


   /**
    * Order the filterLoad() results by the EzFacilitySupplierId column
    */
   public void setOrderByEzFacilitySupplierId();


   /**
    * Order the filterLoad() results by the ScShipperHdrId column
    */
   public void setOrderByScShipperHdrId();


   /**
    * Order the filterLoad() results by the EzShipToId column
    */
   public void setOrderByEzShipToId();


   /**
    * Order the filterLoad() results by the CreateTs column
    */
   public void setOrderByCreateTs();


   /**
    * Order the filterLoad() results by the CreateUserId column
    */
   public void setOrderByCreateUserId();


   /**
    * Order the filterLoad() results by the UpdateTs column
    */
   public void setOrderByUpdateTs();


   /**
    * Order the filterLoad() results by the UpdateUserId column
    */
   public void setOrderByUpdateUserId();


   /**
    * Order the filterLoad() results by the AsnCreateTs column
    */
   public void setOrderByAsnCreateTs();


   /**
    * Order the filterLoad() results by the ReceiptTs column
    */
   public void setOrderByReceiptTs();


   /**
    * Order the filterLoad() results by the ShipmentTs column
    */
   public void setOrderByShipmentTs();


   /**
    * Order the filterLoad() results by the PublishTs column
    */
   public void setOrderByPublishTs();


   /**
    * Order the filterLoad() results by the ReceiptCd column
    */
   public void setOrderByReceiptCd();


   /**
    * Order the filterLoad() results by the ReceiptNoTx column
    */
   public void setOrderByReceiptNoTx();


   /**
    * Order the filterLoad() results by the ReasonCd column
    */
   public void setOrderByReasonCd();


   /**
    * Order the filterLoad() results by the ReasonTx column
    */
   public void setOrderByReasonTx();


   /**
    * Order the filterLoad() results by the ScacTx column
    */
   public void setOrderByScacTx();


   /**
    * Order the filterLoad() results by the VehicleTypeTx column
    */
   public void setOrderByVehicleTypeTx();


   /**
    * Order the filterLoad() results by the TransportationMethodTx column
    */
   public void setOrderByTransportationMethodTx();


   /**
    * Order the filterLoad() results by the VehicleNoTx column
    */
   public void setOrderByVehicleNoTx();


   /**
    * Order the filterLoad() results by the ShipperIdTx column
    */
   public void setOrderByShipperIdTx();


   /**
    * Order the filterLoad() results by the AcceptRejectCd column
    */
   public void setOrderByAcceptRejectCd();


   /**
    * Order the filterLoad() results by the AdjReasonTx column
    */
   public void setOrderByAdjReasonTx();


   /**
    * Order the filterLoad() results by the AsnIdTx column
    */
   public void setOrderByAsnIdTx();


   /**
    * Order the filterLoad() results by the BillOfLadingTx column
    */
   public void setOrderByBillOfLadingTx();


   /**
    * Order the filterLoad() results by the DockTx column
    */
   public void setOrderByDockTx();


   /**
    * Order the filterLoad() results by the FfValueCd column
    */
   public void setOrderByFfValueCd();


   /**
    * Order the filterLoad() results by the EzExtraAttributeGroupId column
    */
   public void setOrderByEzExtraAttributeGroupId();


   /**
    * Order the filterLoad() results by the RcReceiptHdrId column
    */
   public void setOrderByRcReceiptHdrId( int direction );


   /**
    * Order the filterLoad() results by the EzFacilitySupplierId column
    */
   public void setOrderByEzFacilitySupplierId( int direction );


   /**
    * Order the filterLoad() results by the ScShipperHdrId column
    */
   public void setOrderByScShipperHdrId( int direction );


   /**
    * Order the filterLoad() results by the EzShipToId column
    */
   public void setOrderByEzShipToId( int direction );


   /**
    * Order the filterLoad() results by the CreateTs column
    */
   public void setOrderByCreateTs( int direction );


   /**
    * Order the filterLoad() results by the CreateUserId column
    */
   public void setOrderByCreateUserId( int direction );


   /**
    * Order the filterLoad() results by the UpdateTs column
    */
   public void setOrderByUpdateTs( int direction );


   /**
    * Order the filterLoad() results by the UpdateUserId column
    */
   public void setOrderByUpdateUserId( int direction );


   /**
    * Order the filterLoad() results by the AsnCreateTs column
    */
   public void setOrderByAsnCreateTs( int direction );


   /**
    * Order the filterLoad() results by the ReceiptTs column
    */
   public void setOrderByReceiptTs( int direction );


   /**
    * Order the filterLoad() results by the ShipmentTs column
    */
   public void setOrderByShipmentTs( int direction );


   /**
    * Order the filterLoad() results by the PublishTs column
    */
   public void setOrderByPublishTs( int direction );


   /**
    * Order the filterLoad() results by the ReceiptCd column
    */
   public void setOrderByReceiptCd( int direction );


   /**
    * Order the filterLoad() results by the ReceiptNoTx column
    */
   public void setOrderByReceiptNoTx( int direction );


   /**
    * Order the filterLoad() results by the ReasonCd column
    */
   public void setOrderByReasonCd( int direction );


   /**
    * Order the filterLoad() results by the ReasonTx column
    */
   public void setOrderByReasonTx( int direction );


   /**
    * Order the filterLoad() results by the ScacTx column
    */
   public void setOrderByScacTx( int direction );


   /**
    * Order the filterLoad() results by the VehicleTypeTx column
    */
   public void setOrderByVehicleTypeTx( int direction );


   /**
    * Order the filterLoad() results by the TransportationMethodTx column
    */
   public void setOrderByTransportationMethodTx( int direction );


   /**
    * Order the filterLoad() results by the VehicleNoTx column
    */
   public void setOrderByVehicleNoTx( int direction );


   /**
    * Order the filterLoad() results by the ShipperIdTx column
    */
   public void setOrderByShipperIdTx( int direction );


   /**
    * Order the filterLoad() results by the AcceptRejectCd column
    */
   public void setOrderByAcceptRejectCd( int direction );


   /**
    * Order the filterLoad() results by the AdjReasonTx column
    */
   public void setOrderByAdjReasonTx( int direction );


   /**
    * Order the filterLoad() results by the AsnIdTx column
    */
   public void setOrderByAsnIdTx( int direction );


   /**
    * Order the filterLoad() results by the BillOfLadingTx column
    */
   public void setOrderByBillOfLadingTx( int direction );


   /**
    * Order the filterLoad() results by the DockTx column
    */
   public void setOrderByDockTx( int direction );


   /**
    * Order the filterLoad() results by the FfValueCd column
    */
   public void setOrderByFfValueCd( int direction );


   /**
    * Order the filterLoad() results by the EzExtraAttributeGroupId column
    */
   public void setOrderByEzExtraAttributeGroupId( int direction );


   /**
    * Returns the index position to begin loading at.
    */
   public int getLoadStartIndex();


   /**
    * Set the index in the result set to begin loading at
    */
   public void setLoadStartIndex( int startIndex );


   /**
    * Get the number of objects to load
    */
   public int getLoadCount();


   /**
    * Sets the number of rows to load.
    */
   public void setLoadCount( int count );


   /**
    * Get the number of items in the result set.
    */
   public int getLoadQueryCount();


   /**
    * Reset the variables that control the loading of a result set
    */
   public void resetLoadVariables();

}
