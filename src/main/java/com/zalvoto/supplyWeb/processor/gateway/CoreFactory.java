package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.RecordStatusManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.event.BatchEventLogger;
import com.zalvoto.supplyWeb.event.Event;
import com.zalvoto.supplyWeb.event.PartCreatedEvent;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.Measurement;
import com.zalvoto.supplyWeb.part.MeasurementManager;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.part.PartProductGroupManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class CoreFactory {

/**
 * Attempt to load a facility.  If the facility does not exist, you may
 * specify that it should be created.  If the facility exists but is
 * inactive, an ItemNotFoundException will be thrown.
 * @param facBean the facility to load
 * @param processor the parameters and environment for the gateway
 * processor.
 * @param addIfNotFound set to true if the facility should be added if the load
 * fails.
 * @param connection the connection to use when accessing the database
 * @throws ItemNotFoundException thrown if the facility does not exist, or
 * if it exists, but is inactive
 * @return Facility - A gateway representation of the item requested
 */
public static Facility loadFacility(EzFacilityBean facBean, BusinessProcessor processor, boolean addIfNotFound, Connection connection)
  throws ItemNotFoundException {

  Facility facility = new Facility();

  Collection collection = null;
  EzFacilityFilterBean lookupBean = new EzFacilityFilterBean();
  lookupBean.setEzBuyerId(facBean.getEzBuyerId());
  lookupBean.setExFacilityIdTx(facBean.getExFacilityIdTx().toUpperCase());
  Debug.println(Debug.INFO,"looking for facility based on customer seq "
                 + facBean.getEzBuyerId() + " and base app " + facBean.getExFacilityIdTx());
  try{
    collection = EzDaoFactory.getEzFacilityDao(processor.getUser()).filterLoad(
                                lookupBean, connection);
    // A lookup that finds no facility ends in the ItemNotFoundException handler below.
    facility.facilityBean = (EzFacilityBean)ArrayUtil.getFirstElement(collection);
    Debug.println(Debug.INFO, "Facility " + facility.facilityBean.getExFacilityIdTx() + " found");
  if(facility.facilityBean.getEzRecordStatusId().longValue() !=
     RecordStatusEnum.ACTIVE.getId()){
       //if the facility is not active log a status log and throw an ItemNotFoundException
       Debug.println(Debug.ERROR, "Facility " + facility.facilityBean.getPk() + " is inactive");
       processor.createStatusLog(12048L, facBean.getExFacilityIdTx());
       // This throw is caught by the handler just below, which rethrows it for a found but inactive
       // facility, so it leaves the method even when addIfNotFound is true.
       throw new ItemNotFoundException();
  }//if ends
  }catch(ItemNotFoundException infe){
    if(!addIfNotFound){
      Debug.println(Debug.ERROR, "Facility " + facBean.getExFacilityIdTx()
                     + " not found, and no attempt was made to create it");
      processor.createStatusLog(1515L, facBean.getExFacilityIdTx());
      throw infe;
    }
    if(facility.facilityBean != null){
      throw infe;
    }
    //we need to add the facility
    facBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
    if(facBean.getInvoiceFacilityYn() == null){
      facBean.setInvoiceFacilityYn(Boolean.FALSE);
    }
    try{
      // No commit happens here; the caller owns the connection and its transaction.
      EzDaoFactory.getEzFacilityDao(processor.getUser()).create(facBean, processor.getUser(), connection);
      facility.facilityBean = facBean;
      Debug.println(Debug.INFO, "Facility " + facBean.getExFacilityIdTx() + " added");
      processor.createStatusLog(12049L, facBean.getExFacilityIdTx());
    }catch(ItemAlreadyExistsException iaee){
      // If the create reports a duplicate, the returned Facility keeps whatever bean the lookup
      // set, which is null when nothing was found.
      Debug.println(Debug.ERROR, "this should NEVER happen - how can we fail to create a facility when we couldnt find if first?");
    }
  }//catch ends
  return facility;
}//loadFacility ends
/**
 * Attempt to load a supplier.  If the supplier does not exist, it is
 * created when a supplier name is given.  NOTES:
 * <ul><li>If the supplier does not exist and has no name, an
 * ItemNotFoundException will be thrown
 * <li>Because suppliers are nuanced (see the list below) lots of
 * error messages will occur depending on the condition of suppliers.
 * <ul><li>If the buyer supplier fails activation, a status log will be generated.
 * This is posted in the business processor responses.</li></ul>
 * <ul><li>If the buyer supplier requires registration, a status log will be generated.
 * This is posted in the business processor responses.It is possible to get both
 * error #12036 and #1543, if the buyer supplier fails both activation and does
 * not have an associated supplier</li></ul></li></ul>
 * @param buyerSupplierBean The supplier to load
 * @param processor the parameters and environment for the gateway
 * processor.
 * @param ezBuyerSupplierByExSupplierIdTx HashMap of the buyer suppliers already
 * loaded.  The key is the external supplier id, converted to upper case
 * @throws ItemNotFoundException the supplier is missing
 * @return BuyerSupplier - A gateway representation of the item requested
 */
public static BuyerSupplier loadSupplier(EzBuyerSupplierBean buyerSupplierBean,
                                         BusinessProcessor processor,
                                         HashMap ezBuyerSupplierByExSupplierIdTx)
throws ItemNotFoundException {

  /*
  * A cached bean whose update user id is Long.MIN_VALUE has already been checked
  * on an earlier call, so only its supplier is loaded and it is returned.  Otherwise
  * the cached bean is marked that way and checked below.
  * */
  BuyerSupplier buyerSupplier = new BuyerSupplier();
  //check the map to see if we've tried to get this one before
  buyerSupplier.buyerSupplierBean =
    (EzBuyerSupplierBean)ezBuyerSupplierByExSupplierIdTx.get(buyerSupplierBean.getExSupplierIdTx().toUpperCase());

  if(buyerSupplier.buyerSupplierBean != null){
     // A cached bean whose update user id holds Long.MIN_VALUE was already checked on an earlier
     // call, so this path only loads its supplier and returns, without repeating the inactive or
     // unregistered status logs.
     if(buyerSupplier.buyerSupplierBean.getUpdateUserId().longValue() == Long.MIN_VALUE){
      if(buyerSupplier.buyerSupplierBean.getEzSupplierId() != null){
        Connection conn = null;
        try {
           conn = ConnectionPool.getConnection();

          buyerSupplier.supplier = SupplierManager.load(
              buyerSupplier.buyerSupplierBean.getEzSupplierId(),conn);
        }
        catch (ItemNotFoundException ex) {
          Debug.println(Debug.ERROR,
                        "this should NEVER happen - how can we ask for a supplier by PK that doesn't exist?");
        }finally{
          ConnectionPool.returnConnection(conn);
        }
      }
      return buyerSupplier;
     } else{
       //mark the cached bean as checked
       buyerSupplier.buyerSupplierBean.setUpdateUserId(new Long(Long.MIN_VALUE));
     }
  }

  Collection collection = null;
  EzBuyerSupplierFilterBean lookupBean = new EzBuyerSupplierFilterBean();
  Connection conn = null;


  try {
    conn = ConnectionPool.getConnection();


  try {
    // The database lookup runs only on a cache miss; a marked cached bean skips straight to the
    // status and registration checks.
    if(buyerSupplier.buyerSupplierBean == null){ //look-up done only if not cached
      lookupBean.setEzBuyerId(buyerSupplierBean.getEzBuyerId());
      lookupBean.setExSupplierIdTx(buyerSupplierBean.getExSupplierIdTx().toUpperCase());
      collection = GwBuyerSupplierManager.filterLoad(lookupBean, conn,
          processor.getUser());
      lookupBean = null;
      buyerSupplier.buyerSupplierBean = (EzBuyerSupplierBean) ArrayUtil.
          getFirstElement(collection);
      Debug.println(Debug.INFO,
                    "EzBuyerSupplierBean " +
                    buyerSupplier.buyerSupplierBean.getEzBuyerSupplierId() +
                    " found");
    }

    if (buyerSupplier.buyerSupplierBean.getEzRecordStatusId().longValue() !=
        RecordStatusEnum.ACTIVE.getId()) {
      //if the supplier is not active log a status log but continue processing
      Debug.println(Debug.WARNING, "Supplier status is INACTIVE");
      ArrayList params = new ArrayList(1);
      params.add(buyerSupplierBean.getExSupplierIdTx());
      processor.createStatusLog(12036L,
                                params);
    } //if ends

    if ( (buyerSupplier.buyerSupplierBean.getEzSupplierId() == null) ||
        (buyerSupplier.buyerSupplierBean.getRegistrationCompleteYn().equals(
            Boolean.FALSE))) {
      //if the supplier has not yet registered add status log but continue processing.
      Debug.println(Debug.INFO, "the supplier has not registered yet");
      ArrayList params = new ArrayList(1);
      params.add(buyerSupplierBean.getExSupplierIdTx());
      processor.createStatusLog(1543L, params);
      // An unregistered supplier is returned with only its buyer supplier bean; the supplier field
      // stays unset.
      return buyerSupplier;
    }
    try {
      buyerSupplier.supplier = SupplierManager.load(
          buyerSupplier.buyerSupplierBean.getEzSupplierId(), conn);
    }
    catch (ItemNotFoundException ex) {
      Debug.println(Debug.ERROR,
                    "this should NEVER happen - how can we ask for a supplier by PK that doesn't exist?");
    }
  }
  catch (ItemNotFoundException infe) {
    lookupBean = null;
    if (buyerSupplierBean.getBuyerSupplierNm() == null ||
        buyerSupplierBean.getBuyerSupplierNm().trim().length() ==
        0) {
      processor.createStatusLog(1547L,
                                buyerSupplierBean.getExSupplierIdTx());
      throw infe;
    }
    //we need to add the supplier
    buyerSupplierBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
    buyerSupplierBean.setRegistrationCompleteYn(Boolean.FALSE);
    buyerSupplierBean.setEzSupplierId(buyerSupplierBean.getEzSupplierId());
    buyerSupplierBean.setVanUserYn(Boolean.FALSE);
    if (buyerSupplierBean.getOutsideProcessingYn() == null) {
      buyerSupplierBean.setOutsideProcessingYn(Boolean.FALSE);
    }
    if (buyerSupplierBean.getPoAutoAcceptYn() == null) {
      buyerSupplierBean.setPoAutoAcceptYn(Boolean.FALSE);
    }


    try {
      GwBuyerSupplierManager.createEzBuyerSupplierBean(buyerSupplierBean,
          processor.getUser(), conn);
       try {
       // The insert is committed here because the pooled connection goes back to the pool in the
       // finally block, and the new row must outlast this method.
       conn.commit();
       } catch(SQLException se) {
         Debug.println(Debug.ERROR, "Failure trying to commit - CoreFactory.loadSupplier(...)");
         throw new SupplyWebSystemError(1006);
       }
      buyerSupplier.buyerSupplierBean = buyerSupplierBean;
      Debug.println(Debug.INFO,
                    "Supplier " +
                    buyerSupplierBean.getEzBuyerSupplierId() + " added");
      processor.createStatusLog(12034L,
                                buyerSupplierBean.getExSupplierIdTx());
      //log that we've not registered.
      processor.createStatusLog(1543L,
                                buyerSupplierBean.getExSupplierIdTx());

    }
    catch (ItemAlreadyExistsException iaee) {
      Debug.println(Debug.ERROR,
                    "this should NEVER happen - how can we fail to create a supplier when we couldnt find if first?");
    }


    //be sure to place the new BSB into the HashMap
    ezBuyerSupplierByExSupplierIdTx.put(
      buyerSupplierBean.getExSupplierIdTx().toUpperCase(),
      buyerSupplier.buyerSupplierBean);

  }//catch ends
  }finally{
    ConnectionPool.returnConnection(conn);
  }

  return buyerSupplier;
}//loadSupplier ends

/**
 * Attempt to load a supplier.  If the supplier does not exist, you may
 * specify that it should be created.  NOTES:
 * <ul><li>If the supplier does not exist and has no name, an
 * ItemNotFoundException will be thrown
 * <li>Because suppliers are nuanced (see the list below) lots of
 * error messages will occur depending on the condition of suppliers.
 * <ul><li>If the buyer supplier fails activation, a status log will be generated.
 * This is posted in the business processor responses.</li></ul>
 * <ul><li>If the buyer supplier requires registration, a status log will be generated.
 * This is posted in the business processor responses.It is possible to get both
 * error #12036 and #1543, if the buyer supplier fails both activation and does
 * not have an associated supplier</li></ul></li></ul>
 * @param buyerSupplierBean The supplier to load
 * @param processor the parameters and environment for the gateway
 * processor.
 * @param addIfNotFound set to true if the supplier should be added if the load
 * fails.
 * @throws ItemNotFoundException the supplier is missing
 * @return BuyerSupplier - A gateway representation of the item requested
 */
public static BuyerSupplier loadSupplier(EzBuyerSupplierBean buyerSupplierBean,
                                         BusinessProcessor processor,
                                         boolean addIfNotFound)
throws ItemNotFoundException {
  BuyerSupplier buyerSupplier = new BuyerSupplier();
  Collection collection = null;
  EzBuyerSupplierFilterBean lookupBean = new EzBuyerSupplierFilterBean();
  lookupBean.setEzBuyerId(buyerSupplierBean.getEzBuyerId());
  lookupBean.setExSupplierIdTx(buyerSupplierBean.getExSupplierIdTx().toUpperCase());
  Connection conn = null;
try{
    //try to find the supplier
    conn = ConnectionPool.getConnection();


  try {
    collection = GwBuyerSupplierManager.filterLoad(lookupBean, conn, processor.getUser());
    lookupBean = null;
    buyerSupplier.buyerSupplierBean = (EzBuyerSupplierBean) ArrayUtil.getFirstElement(
        collection);
    Debug.println(Debug.INFO,
                  "EzBuyerSupplierBean " +
                  buyerSupplier.buyerSupplierBean.getEzBuyerSupplierId() +
                  " found");
    if (buyerSupplier.buyerSupplierBean.getEzRecordStatusId().longValue() !=
        RecordStatusEnum.ACTIVE.getId()) {
      //if the supplier is not active log a status log but continue processing
      Debug.println(Debug.WARNING, "Supplier status is INACTIVE");
      processor.createStatusLog(12036L,
                                buyerSupplierBean.getExSupplierIdTx());
    } //if ends

    if ( (buyerSupplier.buyerSupplierBean.getEzSupplierId() == null) ||
        (buyerSupplier.buyerSupplierBean.getRegistrationCompleteYn().equals(
            Boolean.FALSE))) {
      //if the supplier has not yet registered add status log but continue processing.
      Debug.println(Debug.INFO, "the supplier has not registered yet");
      ArrayList params = new ArrayList(1);
      params.add(buyerSupplierBean.getExSupplierIdTx());
      processor.createStatusLog(1543L,
                                params);
      return buyerSupplier;
    }
    try {
      buyerSupplier.supplier = SupplierManager.load(
          buyerSupplier.buyerSupplierBean.getEzSupplierId(), conn);
    }
    catch (ItemNotFoundException ex) {
      Debug.println(Debug.ERROR,
                    "this should NEVER happen - how can we ask for a supplier by PK that doesn't exist?");
    }
  }
  catch (ItemNotFoundException infe) {
    lookupBean = null;
    if (!addIfNotFound) {
      Debug.println(Debug.WARNING,
                    "Supplier " + buyerSupplierBean.getExSupplierIdTx() +
                    " not found, and no attempt was made to create it");
      ArrayList params = new ArrayList();
      params.add(buyerSupplierBean.getExSupplierIdTx());
      processor.createStatusLog(1512L, params);
      throw infe;
    }

    if (buyerSupplierBean.getBuyerSupplierNm() == null ||
        buyerSupplierBean.getBuyerSupplierNm().trim().length() ==
        0) {
      processor.createStatusLog(1547L,
                                buyerSupplierBean.getExSupplierIdTx());
      throw infe;
    }


    //we need to add the supplier
    buyerSupplierBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
    buyerSupplierBean.setRegistrationCompleteYn(Boolean.FALSE);
    buyerSupplierBean.setEzSupplierId(buyerSupplierBean.getEzSupplierId());
    buyerSupplierBean.setVanUserYn(Boolean.FALSE);
    if (buyerSupplierBean.getOutsideProcessingYn() == null) {
      buyerSupplierBean.setOutsideProcessingYn(Boolean.FALSE);
    }
    if (buyerSupplierBean.getPoAutoAcceptYn() == null) {
      buyerSupplierBean.setPoAutoAcceptYn(Boolean.FALSE);
    }
    if (buyerSupplierBean.getPpoAutoAcceptYn() == null) {
      buyerSupplierBean.setPpoAutoAcceptYn(Boolean.FALSE);
    }


    try {
      GwBuyerSupplierManager.createEzBuyerSupplierBean(buyerSupplierBean,
          processor.getUser(), conn);
      try {
      conn.commit();
      } catch(SQLException se) {
        Debug.println(Debug.ERROR, "Failure trying to commit - CoreFactory.loadSupplier(...)");
        throw new SupplyWebSystemError(1006);
      }
      buyerSupplier.buyerSupplierBean = buyerSupplierBean;
      Debug.println(Debug.INFO,
                    "Supplier " +
                    buyerSupplierBean.getEzBuyerSupplierId() + " added");
      processor.createStatusLog(12034L,
                                buyerSupplierBean.getExSupplierIdTx());
      //log that we've not registered.
      processor.createStatusLog(1543L,
                                buyerSupplierBean.getExSupplierIdTx());

    }
    catch (ItemAlreadyExistsException iaee) {
      Debug.println(Debug.ERROR,
                    "this should NEVER happen - how can we fail to create a supplier when we couldnt find if first?");
    }
  }
   } finally {
        ConnectionPool.returnConnection(conn);
    }

  return buyerSupplier;
}

/**
 * Attempt to load a measurement.  If the measurement does not exist, you may
 * specify that it should be created.
 * @param umBean the measurement to load
 * @param processor the parameters and environment for the gateway
 * processor.
 * @param addIfNotFound set to true if the measurement should be added if the load
 * fails.
 * @throws ItemNotFoundException the measurement is missing
 * @return Measurement - A gateway representation of the item requested
 */
public static Measurement loadMeasurement(EzOrderMeasureTypeBean umBean,
                                         BusinessProcessor processor,
                                         boolean addIfNotFound)
throws ItemNotFoundException {

  Connection connection = null;

  try {
  // The measure code is matched upper-cased; a null code throws before any connection is taken.
  Measurement measurement = new Measurement();
  Collection collection = null;
  EzOrderMeasureTypeFilterBean filter = new EzOrderMeasureTypeFilterBean();
  filter.setEzBuyerId(umBean.getEzBuyerId());
  filter.setOrderMeasureTypeCd(umBean.getOrderMeasureTypeCd().toUpperCase());

  //going to need a connection anyway for creating.
  connection = ConnectionPool.getConnection();
  try {
    collection = EzDaoFactory.getEzOrderMeasureTypeDao().filterLoad(filter,
        connection);
    measurement.ezOrderMeasureTypeBean = (EzOrderMeasureTypeBean) ArrayUtil.getFirstElement(
        collection);
    Debug.println(Debug.INFO,
                  "Found measurement type " +
                  filter.getOrderMeasureTypeCd());

    return measurement;

  }
  catch (ItemNotFoundException infe) {

    if (!addIfNotFound) {
      Debug.println(Debug.INFO,
                    "Measurement type not found, and no attempt was made to create it" );
      throw infe;
    }

    try {
      // set the unit of measure text field.
      if (umBean.getUnitOfMeasureTx() == null) {
        // A missing unit of measure text defaults to the measure code.
        umBean.setUnitOfMeasureTx(umBean.getOrderMeasureTypeCd());
      }
      // The active status is looked up by the abbreviation "A" here rather than taken from
      // RecordStatusEnum.
      long activeStatusPK = RecordStatusManager.getRecordStatusUsingAbbr("A", connection).getPk();
      umBean.setEzRecordStatusId(new Long(activeStatusPK));
      MeasurementManager.create(umBean, processor.getUser(), connection);
      measurement.ezOrderMeasureTypeBean = umBean;
      Debug.println(Debug.INFO, "Measurement Type added" );
      try {
      // The commit comes before the finally block returns the pooled connection, so the new type
      // is kept.
      connection.commit();
      } catch(SQLException se) {
        Debug.println(Debug.ERROR, "Failure trying to commit - CoreFactory.loadMeasurement(...)");
        throw new SupplyWebSystemError(1006);
      }
    }
    catch (ItemAlreadyExistsException iaee) {
      Debug.println(Debug.ERROR,
                    "this should NEVER happen - how can we fail to create a measurement when we couldnt find if first?");
    }
    return measurement;
  }
  } finally {
    ConnectionPool.returnConnection(connection);
  }
}




/**
 * Attempt to load a BuyerPart.  If the buyerpart does not exist, it will
 * be created.
 * @param ptBean the buyerpart  to load
 * @param processor the parameters and environment for the gateway
 * processor.
 * @param ptBuyerPartMstrByPartNoTx HashMap A map of the buyer parts.  The
 * hash key is the buyer part no, converted to upper case.
 * @param orderMeasureTypeById HashMap A map of the units of measure.
 * The hash key is the units pk from EZ_ORDER_MEASURE_TYPE
 * @param facilityId The facility to add the part for. This is not used if
 * you ARE NOT adding a part.
 * @param shipToId The shipto to add the part for.  This is not used if you ARE
 * NOT adding a part.
 * @param isAQP the AQP flag for the part xref; false is used if null
 * @param supplierId The supplier id to add the part for. This is not used if
 * you ARE NOT adding a part.
 * @throws ItemNotFoundException the buyerpart is missing
 * @return BuyerPart - A gateway representation of the item requested
 */
public static BuyerPart loadBuyerPart(PtBuyerPartMstrBean ptBean,
                                      BusinessProcessor processor,
                                      HashMap ptBuyerPartMstrByPartNoTx,
                                      HashMap orderMeasureTypeById,
                                      Long supplierId,
                                      Long facilityId,
                                      Long shipToId,
                                      Boolean isAQP)
    throws ItemNotFoundException {
    Collection collection = null;
    BuyerPart part = new BuyerPart();

    Connection conn = null;

    try {
    conn = ConnectionPool.getConnection();

    // The cache is keyed by the upper-cased part number, while the database filter below uses the
    // number as given.
    part.buyerPartMstrBean = (PtBuyerPartMstrBean)ptBuyerPartMstrByPartNoTx.get(ptBean.getBuyerPartNoTx().toUpperCase());

    // The unit of measure comes only from the supplied map and is never loaded in this overload,
    // so it is null when the id is not in the map.
    part.unitOfMeasure =
      (EzOrderMeasureTypeBean) orderMeasureTypeById.get(ptBean.
        getEzOrderMeasureTypeId());

    try {


        if(part.buyerPartMstrBean == null){
          PtBuyerPartMstrFilterBean filter = new PtBuyerPartMstrFilterBean();
          filter.setEzBuyerId(ptBean.getEzBuyerId());
          filter.setBuyerPartNoTx(ptBean.getBuyerPartNoTx());

          collection = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(
             filter, conn);
          part.buyerPartMstrBean = (PtBuyerPartMstrBean) ArrayUtil.getFirstElement(collection);
        }

        // check if the part description has been changed, if so update
        if (ptBean.getPartDescrTx() != null && part.buyerPartMstrBean.getPartDescrTx() == null ||
            ptBean.getPartDescrTx() != null && ptBean.getPartDescrTx().trim().length() > 0 && !ptBean.getPartDescrTx().trim().equals(part.buyerPartMstrBean.getPartDescrTx().trim())) {
          String oldDesc = part.buyerPartMstrBean.getPartDescrTx() == null ? "(null)" : part.buyerPartMstrBean.getPartDescrTx().trim();
          part.buyerPartMstrBean.setPartDescrTx(ptBean.getPartDescrTx());
          try {
            PtDaoFactory.getPtBuyerPartMstrDao().store(part.buyerPartMstrBean, processor.getUser(), conn);
          } catch (ItemAlreadyExistsException e1) {
            Debug.println(Debug.ERROR, "ItemAlreadyExistsException msg=" + e1.getMessage());
          }
          Debug.println(Debug.INFO, "Part Description changed for '" + ptBean.getBuyerPartNoTx() +
            "' . old:  " + oldDesc + ". new: " + ptBean.getPartDescrTx() + "'");
          try{
            conn.commit();
          } catch(SQLException e) {
            Debug.println(Debug.ERROR, "Failure trying to commit - CoreFactory.loadBuyerPart(...)");
            throw new SupplyWebSystemError(1006);
          }
        } else{
          String oldDesc = part.buyerPartMstrBean.getPartDescrTx() == null ? "(null)" : part.buyerPartMstrBean.getPartDescrTx().trim();
          //The following sets description to ptBean("Part Name") if the description is null or empty string
          if (part.buyerPartMstrBean.getPartDescrTx() == null || part.buyerPartMstrBean.getPartDescrTx().trim().length() <= 0) {
              // A part with no usable description gets its part number plus " Description", so
              // part "A100" becomes "A100 Description".
              part.buyerPartMstrBean.setPartDescrTx(ptBean.getBuyerPartNoTx() + " Description");
          try {
            PtDaoFactory.getPtBuyerPartMstrDao().store(part.buyerPartMstrBean, processor.getUser(), conn);
          } catch (ItemAlreadyExistsException iaee) {
             Debug.println(Debug.ERROR, "ItemAlreadyExistsException msg=" + iaee.getMessage());
            }
            Debug.println(Debug.INFO, "Part Description changed for '" + ptBean.getBuyerPartNoTx() +
             "' . old: " + oldDesc + ". new: " + ptBean.getPartDescrTx() + "'");
            try {
              conn.commit();
            }catch (SQLException sqle){
              Debug.println(Debug.ERROR, "Failure trying to commit - CoreFactory.loadBuyerPart(...)");
              throw new SupplyWebSystemError(1006);
            }
          }
      }//end else part

        // From here on ptBean refers to the stored bean, so the log and the xref use the database
        // values.
        ptBean = part.buyerPartMstrBean;
        Debug.println(Debug.INFO, "Found Buyer Part: '" + ptBean.getBuyerPartNoTx() + "'");

        // A part xref is made only when the processor carries a buyer supplier; a null AQP flag is
        // stored as false.
        if (processor.getEzBuyerSupplierBean() != null) {
          PtPartXrefFilterBean xrefBean = new PtPartXrefFilterBean();
          xrefBean.setPtBuyerPartMstrId(new Long(part.buyerPartMstrBean.getPk()));
          xrefBean.setEzBuyerSupplierId(new Long(processor.getEzBuyerSupplierBean().getPk()));

          if (isAQP != null) {
            xrefBean.setAqpYn(isAQP);
          } else {
            xrefBean.setAqpYn(Boolean.FALSE);
          }

          try {

            // A duplicate xref goes to the handler below, which skips both the supplier permission
            // and the commit.
            PartManager.addPartXref(xrefBean, processor.getUser(), conn);
          Debug.println(Debug.INFO, "PartXref created.");
          //  If the supplier is already registered, and this is not a VAN user
          if (processor.getEzBuyerSupplierBean().getEzSupplierId() != null && !processor.getEzBuyerSupplierBean().getVanUserYn()) {
            try { //now add permission for the supplier on this part
              PartProductGroupManager.createSupplierUsersAvailablePart(processor.getEzBuyerSupplierBean().getEzSupplierId(),
              						  xrefBean.getPtBuyerPartMstrId(), processor.getUser(), conn);
            } catch (Exception e) {
                Debug.println(Debug.INFO, "PgDetail record already exists");
            }

          }

            try {
              conn.commit();
            } catch (SQLException e) {
              Debug.println(Debug.ERROR, "Failure trying to commit - CoreFactory.loadBuyerPart(...)");
              throw new SupplyWebSystemError(1006);
            }

          } catch (ItemAlreadyExistsException alreadyExists) {
            Debug.println(Debug.INFO, "PartXref already exists is an acceptable condition.");

          }   //   EO:  to the end of try
        }

      return part;

    }
    catch (ItemNotFoundException infe) {
      //we need to add the part
      Debug.println(Debug.INFO, "couldn't find the part or xref, need to create it.");
      if (ptBean.getProductionYn() == null) {
        ptBean.setProductionYn(Boolean.TRUE);
      }
      if (ptBean.getLotControlledYn() == null) {
        ptBean.setLotControlledYn(Boolean.FALSE);
      }
      // If "Description" element is not present set the description to part name " Description"
      if (ptBean.getPartDescrTx() == null || ptBean.getPartDescrTx().trim().length() <= 0 ) {
      	  ptBean.setPartDescrTx(ptBean.getBuyerPartNoTx() + " Description");
      	}

      long partId = PartManager.addBuyerPart(ptBean, processor.getUser(), processor.getEzBuyerSupplierBean(), isAQP, conn );
      part.buyerPartMstrBean = PartManager.loadPtBuyerPartMstrBean(partId, conn);
      // The new part is cached under its upper-cased part number, so later calls in the same batch
      // find it without querying.
      ptBuyerPartMstrByPartNoTx.put(part.buyerPartMstrBean.getBuyerPartNoTx().toUpperCase(), part.buyerPartMstrBean);

      try {
        conn.commit();
      } catch (SQLException ex) {
        Debug.println(Debug.ERROR, "Failure trying to commit - CoreFactory.loadBuyerPart(...)");
        throw new SupplyWebSystemError(1006);
      }

      // The part is already committed, so every Throwable from event logging is caught and the
      // creation stands even if no event is sent.
      try {
        // add an event indicating a new part was added.
        AbstractEventLogger logger = new BatchEventLogger();

        Debug.println(Debug.INFO, "New part created event for partno = '" +
                      part.buyerPartMstrBean.getBuyerPartNoTx() + "'");

        Event event = new PartCreatedEvent(processor.getEzBuyerBean().getEzBuyerId(),
                                           supplierId, facilityId, shipToId,
                                           part.buyerPartMstrBean.getPk(),
                                           processor.getEzBuyerBean().getBuyerNm(),
                                           part.buyerPartMstrBean.getBuyerPartNoTx());
        logger.addEvent(event);
        logger.submit();
      } catch (
          Throwable t) { //Ensures that all exceptions and errors will be captured.
        Debug.printStack("Throwable: Unexpected error. ", t);
      }

      Debug.println(Debug.INFO,
                    "Added Buyer Part '" + ptBean.getBuyerPartNoTx() + "'");
      ArrayList erParm = new ArrayList();
      erParm.add(ptBean.getBuyerPartNoTx());
      processor.createStatusLog(5011L, erParm);
      // On the create path the unit of measure stays whatever the map held.
      return part; // in this situation we will not be needing the UofM bean

    } // eo: catch (ItemNotFoundException infe)
    } finally {
      ConnectionPool.returnConnection(conn);
    }
  }

  /**
   * This overload delegates with loadEzOrderMeasureBean set to true and a null AQP flag, which is
   * stored as false.
   */
  public static BuyerPart loadBuyerPart(PtBuyerPartMstrBean ptBean,
                                      BusinessProcessor processor,
                                      boolean addIfNotFound, Long supplierId,
                                      Long facilityId, Long shipToId)
    throws ItemNotFoundException {
  return loadBuyerPart(ptBean, processor, true, addIfNotFound, supplierId,
                       facilityId, shipToId, null);
}



public static BuyerPart loadBuyerPart(PtBuyerPartMstrBean ptBean,
                                      BusinessProcessor processor,
                                      boolean loadEzOrderMeasureBean,
                                      boolean addIfNotFound, Long supplierId,
                                      Long facilityId, Long shipToId,
                                      Boolean isAQP)
    throws ItemNotFoundException {

  Connection conn = null;

  try {
    conn = ConnectionPool.getConnection();

    BuyerPart part = new BuyerPart();
    Collection collection = null;
    PtBuyerPartMstrFilterBean filter = new PtBuyerPartMstrFilterBean();
    filter.setEzBuyerId(ptBean.getEzBuyerId());
    filter.setBuyerPartNoTx(ptBean.getBuyerPartNoTx());

    /*
     * A part may first be looked up with only its buyer part number and later with
     * a description, so an existing part takes over a new description or unit of
     * measure when one is given, and gets a default description when it has none.
     */

    try {

        collection = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(
          filter, conn);
        filter = null;
        part.buyerPartMstrBean = (PtBuyerPartMstrBean) ArrayUtil.
                                 getFirstElement(collection);

        // check if the part description has been changed, if so update
        if (ptBean.getPartDescrTx() != null && part.buyerPartMstrBean.getPartDescrTx() == null ||
            ptBean.getPartDescrTx() != null && ptBean.getPartDescrTx().trim().length() > 0 && !ptBean.getPartDescrTx().trim().equals(part.buyerPartMstrBean.getPartDescrTx().trim()) ) {

          // A unit of measure change is applied here only together with a description change and
          // is saved by the same store. It applies when none is stored, or when a positive id
          // differs from the stored one.
          if ( (ptBean.getEzOrderMeasureTypeId() != null && part.buyerPartMstrBean.getEzOrderMeasureTypeId() == null) ||
                (ptBean.getEzOrderMeasureTypeId() != null && ptBean.getEzOrderMeasureTypeId() > 0L && !ptBean.getEzOrderMeasureTypeId().equals(part.buyerPartMstrBean.getEzOrderMeasureTypeId())) ) {
          Long oldUofm = part.buyerPartMstrBean.getEzOrderMeasureTypeId();
          part.buyerPartMstrBean.setEzOrderMeasureTypeId(ptBean.getEzOrderMeasureTypeId());
          Debug.println(Debug.INFO, "Part UnitofMeasure changed for '" + ptBean.getBuyerPartNoTx() +
            "' .  old:  " + oldUofm + ". new: '" + ptBean.getEzOrderMeasureTypeId() + "'");
          }

          String oldDesc = part.buyerPartMstrBean.getPartDescrTx() == null ? "(null)" : part.buyerPartMstrBean.getPartDescrTx().trim();
          part.buyerPartMstrBean.setPartDescrTx(ptBean.getPartDescrTx());
          try {
            PtDaoFactory.getPtBuyerPartMstrDao().store(part.buyerPartMstrBean, processor.getUser(), conn);
          } catch (ItemAlreadyExistsException e1) {
            Debug.println(Debug.ERROR, "ItemAlreadyExistsException msg=" + e1.getMessage());
          }
          Debug.println(Debug.INFO, "Part Description changed for '" + ptBean.getBuyerPartNoTx() +
            "' .  old:  " + oldDesc + ". new: '" + ptBean.getPartDescrTx() + "'");
          try {
            conn.commit();
          } catch(SQLException e) {
            Debug.println(Debug.ERROR, "Failure trying to commit - CoreFactory.loadBuyerPart(...)");
            throw new SupplyWebSystemError(1006);
          }
        } else{
          // With no description change, a unit of measure change gets its own store and commit.
          if ( (ptBean.getEzOrderMeasureTypeId() != null && part.buyerPartMstrBean.getEzOrderMeasureTypeId() == null) ||
                (ptBean.getEzOrderMeasureTypeId() != null && ptBean.getEzOrderMeasureTypeId() > 0L && !ptBean.getEzOrderMeasureTypeId().equals(part.buyerPartMstrBean.getEzOrderMeasureTypeId())) ) {
            Long oldUofm = part.buyerPartMstrBean.getEzOrderMeasureTypeId();
            part.buyerPartMstrBean.setEzOrderMeasureTypeId(ptBean.getEzOrderMeasureTypeId());
            try {
              PtDaoFactory.getPtBuyerPartMstrDao().store(part.buyerPartMstrBean, processor.getUser(), conn);
            } catch (ItemAlreadyExistsException e1) {
              Debug.println(Debug.ERROR, "ItemAlreadyExistsException msg=" + e1.getMessage());
            }
            Debug.println(Debug.INFO, "Part UnitofMeasure changed for '" + ptBean.getBuyerPartNoTx() + "' .  old:  " + oldUofm + ". new: '" + ptBean.getEzOrderMeasureTypeId() + "'");
            try{
              conn.commit();
            } catch(SQLException e) {
              Debug.println(Debug.ERROR, "Failure trying to commit - CoreFactory.loadBuyerPart(...)");
              throw new SupplyWebSystemError(1006);
            }
          }

          String oldDesc = part.buyerPartMstrBean.getPartDescrTx() == null ? "(null)" : part.buyerPartMstrBean.getPartDescrTx().trim();
          //The following sets description to ptBean("Part Name") if the description is null or empty string
          if(part.buyerPartMstrBean.getPartDescrTx() == null || part.buyerPartMstrBean.getPartDescrTx().trim().length() <= 0) {
  	        part.buyerPartMstrBean.setPartDescrTx(ptBean.getBuyerPartNoTx() + " Description");
            	try {
            	  PtDaoFactory.getPtBuyerPartMstrDao().store(part.buyerPartMstrBean, processor.getUser(), conn);
            	} catch (ItemAlreadyExistsException iaee) {
               	  Debug.println(Debug.ERROR, "Exception msg=" + iaee.getMessage());
            	  }
            	  Debug.println(Debug.INFO, "Part Description changed for '" + ptBean.getBuyerPartNoTx() + "' . old: " + oldDesc + ". new: '" + ptBean.getPartDescrTx() + "'");
            	  try{
                    conn.commit();
              	  } catch(SQLException sqle){
              		Debug.println(Debug.ERROR, "Failure trying to commit - CoreFactory.loadBuyerPart(...)");
              		throw new SupplyWebSystemError(1006);
           	  }
      	}
      }//end else part

      ptBean = part.buyerPartMstrBean;
      Debug.println(Debug.INFO, "Found Buyer Part: '" + ptBean.getBuyerPartNoTx() + "'");

      if (processor.getEzBuyerSupplierBean() != null) {
        PtPartXrefFilterBean xrefBean = new PtPartXrefFilterBean();
        xrefBean.setPtBuyerPartMstrId(new Long(part.buyerPartMstrBean.getPk()));
        xrefBean.setEzBuyerSupplierId(new Long(processor.getEzBuyerSupplierBean().
          getPk()));

        if (isAQP != null) {
          xrefBean.setAqpYn(isAQP);
        }
        else {
          xrefBean.setAqpYn(Boolean.FALSE);
        }

        try {
          PartManager.addPartXref(xrefBean, processor.getUser(), conn);

          Debug.println(Debug.INFO, "PartXref created.");
          // If the supplier is already registered, and this is not a VAN user
          if (processor.getEzBuyerSupplierBean().getEzSupplierId() != null && !processor.getEzBuyerSupplierBean().getVanUserYn()) {
            try {
              //now add permission for the supplier on this part
              PartProductGroupManager.createSupplierUsersAvailablePart(
                  processor.getEzBuyerSupplierBean().getEzSupplierId(),
                  xrefBean.getPtBuyerPartMstrId(), processor.getUser(), conn);
            }
            catch (Exception e) {
              Debug.println(Debug.INFO, "PgDetail record already exists"); //It is possible
            }
          }

          try {
            conn.commit();
          }
          catch (SQLException e) {
            Debug.println(Debug.ERROR, "Failure trying to commit - CoreFactory.loadBuyerPart(...)");
            throw new SupplyWebSystemError(1006);
          }

        }
        catch (ItemAlreadyExistsException alreadyExists) {
          Debug.println(Debug.INFO, "PartXref already exists is an acceptable condition.");

        } //EO:  to the end of try
      }

      // The unit of measure is loaded only on request for an existing part; a missing one is a
      // system error.
      if (loadEzOrderMeasureBean) {
        try {
          part.unitOfMeasure = EzDaoFactory.getEzOrderMeasureTypeDao().load(
              part.buyerPartMstrBean.
              getEzOrderMeasureTypeId(), conn);
        }
        catch (ItemNotFoundException itfe) {
          Debug.println(Debug.ERROR,
                        "ERROR - could not load unit of measure: " +
                        part.buyerPartMstrBean);
          throw new SupplyWebSystemError(1006);
        }
      }


      return part;

    }
    catch (ItemNotFoundException infe) {
      filter = null;
      if (!addIfNotFound) {
        Debug.println(Debug.WARNING,
                      "Buyer Part not found - '" + ptBean.getBuyerPartNoTx() +
                      "', and no attempt was made to create it");
        throw infe;
      }

      if (ptBean.getProductionYn() == null) {
        ptBean.setProductionYn(Boolean.TRUE);
      }
      if (ptBean.getLotControlledYn() == null) {
        ptBean.setLotControlledYn(Boolean.FALSE);
      }
      // If "Description" element is not present set the description to part name " Description"
      if (ptBean.getPartDescrTx() == null || ptBean.getPartDescrTx().trim().length() <= 0) {
      	  ptBean.setPartDescrTx(ptBean.getBuyerPartNoTx() + " Description");
      }

      long partId = PartManager.addBuyerPart(ptBean, processor.getUser(),
                                             processor.getEzBuyerSupplierBean(), isAQP, conn );
      try {
        conn.commit();
      } catch (SQLException ex) {
        Debug.println(Debug.ERROR, "Failure trying to commit - CoreFactory.loadBuyerPart(...)");
        throw new SupplyWebSystemError(1006);
      }

      try {
        // add an event indicating a new part was added.
        AbstractEventLogger logger = new BatchEventLogger();
        // If the processor has no buyer supplier bean, the error raised here is caught below and
        // no event is sent.
        Long ezSupplierId = processor.getEzBuyerSupplierBean().getEzSupplierId();
        long ezBuyerId = ptBean.getEzBuyerId();
        long ptBuyerPartMstrId = partId;
        // The event gets the fixed text "not used" in place of the buyer name.
        String buyerNm = "not used";
        String buyerPartNoTx = ptBean.getBuyerPartNoTx();

        Event event = new PartCreatedEvent(ezBuyerId, ezSupplierId, facilityId,
                                           shipToId, ptBuyerPartMstrId,
                                           buyerNm, buyerPartNoTx);
        logger.addEvent(event);
        logger.submit();
      }
      catch (
          Throwable t) { //Ensures that all exceptions and errors will be captured.
        Debug.printStack("Throwable: Unexpected error. ", t);
      }

      Debug.println(Debug.INFO,
                    "Added Buyer Part '" + ptBean.getBuyerPartNoTx() + "'");
      ArrayList erParm = new ArrayList();
      erParm.add(ptBean.getBuyerPartNoTx());
      processor.createStatusLog(5011L, erParm);
      // The returned part holds the input bean rather than a reload of the stored row.
      part.buyerPartMstrBean = ptBean;
      // After a create the unit of measure is always loaded, whatever loadEzOrderMeasureBean says.
      try {
        part.unitOfMeasure = EzDaoFactory.getEzOrderMeasureTypeDao().load(
            part.buyerPartMstrBean.
            getEzOrderMeasureTypeId(), conn);
      }
      catch (ItemNotFoundException itfe) {
        Debug.println(Debug.ERROR,
                      "could not load unit of measure: " + part.buyerPartMstrBean);
        throw new SupplyWebSystemError(1006);
      }

      return part;
    }
  }
  finally {
    ConnectionPool.returnConnection(conn);
  }
}

/**
 * Attempt to load a Shipto.  If the shipto does not exist, you may
 * specify that it should be created. If a shipto without an address id is
 * added and has no name, an exception will be thrown.
 * @param ezShipToBean the shipto to load
 * @param address address for a shipto - used if the ShipToBean has no
 * address id. This may be null
 * @param facility the facility the shipto is associated to
 * @param processor the parameters and environment for the gateway
 * processor.
 * @param addIfNotFound set to true if the shipto should be added if the load
 * fails.
 * @throws ItemNotFoundException the shipto is missing
 * @throws ItemAlreadyExistsException a shipto with the same name exists
 * under a different id
 * @throws RequiredDataMissingException a required piece of data is missing
 * during a load/add.
 * @return Shipto - A gateway representation of the item requested
 */
public static Shipto loadShipto(EzShipToBean ezShipToBean,
                                Address address, Facility facility,
                                BusinessProcessor processor,
                                boolean addIfNotFound, Connection connection)
throws ItemNotFoundException,
       RequiredDataMissingException, ItemAlreadyExistsException {
  Shipto shipto = new Shipto();

  try{
    shipto.shiptoBean = ShiptoManager.load(
        ezShipToBean.getExShipToIdTx().toUpperCase(),
        facility.facilityBean,
        connection, null);

    Debug.println(Debug.INFO,
                  "Found Shipto: " +
                  ezShipToBean.getExShipToIdTx());
  // An inactive shipto is reactivated and returned, not refused; the update uses the caller's
  // connection and is not committed here.
  if (shipto.shiptoBean.getEzRecordStatusId().longValue() != RecordStatusEnum.
        ACTIVE.getId()) {
      shipto.shiptoBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.
          getId()));
      ShiptoManager.updateEzShipToBean(shipto.shiptoBean, processor.getUser(), connection);
      Debug.println(Debug.WARNING, "Shipto status changed to ACTIVE");
       processor.createStatusLog(12053L, ezShipToBean.getExShipToIdTx());
    }

   return shipto;
  }catch(ItemNotFoundException infe){
    if(!addIfNotFound){
      Debug.println(Debug.WARNING, "Shipto not found, and no attempt was made to create it");
      ArrayList params = new ArrayList();
      params.add(ezShipToBean.getExShipToIdTx());
      processor.createStatusLog(1513L, params);
      throw infe;
    }
    try{
      //check to see if the shipto exists, but under a different id.  if it does, cant add this shipto.
      EzShipToFilterBean filter = new EzShipToFilterBean();
      filter.setEzFacilityId(new Long(facility.facilityBean.getPk()));
      filter.setShipToNm(ezShipToBean.getShipToNm());
      // Finding no shipto with this name is the expected way into the ItemNotFoundException
      // handler below; finding one refuses the add.
      Collection shipTos = EzDaoFactory.getEzShipToDao(null).filterLoad(filter, connection);
      EzShipToBean existingShipTo = (EzShipToBean)shipTos.iterator().next();
      Debug.println(Debug.ERROR, "this is a complete failure.  A similar shipto already exists.");
      Debug.println(Debug.INFO, "Looking for shipto name '" + ezShipToBean.getShipToNm() + "' (with external id=" +
                      ezShipToBean.getExShipToIdTx() + ")");
      Debug.println(Debug.INFO, "Found an existing shipto with the same name, but a different id: " +
                      existingShipTo);
      ArrayList params = new ArrayList(2);
      params.add(ezShipToBean.getShipToNm());
      params.add(existingShipTo.getExShipToIdTx());
      processor.createStatusLog(12017L, params);
      throw new ItemAlreadyExistsException(2142);
    }
    catch(ItemNotFoundException infe1){
      Debug.println(Debug.INFO, "good!  We can continue and insert the new row.");
      } //end of try/catch infe1
         //we need to add the shipto

      ezShipToBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
      // The address and name rules apply only when the bean has no address id; a bean with an
      // address id skips the name check.
      if(ezShipToBean.getEzAddressId() == null){
        //we dont have any address in the bean.  Try to get it from the caller.
        if(facility == null){
         throw new RequiredDataMissingException(ezShipToBean,"Address");
        }

        if(address == null){
          //we need to add the address for this shipto.
          //to do this, we need the facility address information
          if(facility.address == null){
            //we haven't loaded it.  this needs to be done.
            try {
              facility.address = AddressManager.
                      getAddress(facility.facilityBean.getEzAddressId(), null, connection);
            }
            catch(ItemNotFoundException infe1) {
              //essentially we have no way of loading an address, so we cant complete the add.
              throw new RequiredDataMissingException(ezShipToBean, "Address");
            } //end of try/catch infe1
          } //end of if !facility.address
          address = facility.address;
          // The facility address is copied into a new address row, so the shipto gets its own
          // address id rather than sharing the facility's row.
          EzAddressBean addr = new EzAddressBean();
          addr.setLine1Tx(address.addressBean.getLine1Tx());
          addr.setLine2Tx(address.addressBean.getLine2Tx());
          addr.setLine3Tx(address.addressBean.getLine3Tx());
          addr.setCityTx(address.addressBean.getCityTx());
          addr.setEzCountryId(address.addressBean.getEzCountryId());
          addr.setEzTimeZoneId(address.addressBean.getEzTimeZoneId());
          addr.setPostalCodeTx(address.addressBean.getPostalCodeTx());
          addr.setEzStateProvinceId(address.addressBean.getEzStateProvinceId());
          try {
            //lets add the address
            AddressManager.add(addr, processor.getUser(), connection);
            ezShipToBean.setEzAddressId(new Long(addr.getPk()));
          }
            catch (ItemAlreadyExistsException iaee) {
              Debug.println(Debug.ERROR,
                            "Caught ItemAlreadyExistsException.  " +
                            "CoreFactory.loadShipto(...)");
              throw new SupplyWebError(2138);
            }
          } //end of if !address
          else {
            //lets use the address we have
            ezShipToBean.setEzAddressId(new Long(address.addressBean.getPk()));
          }
        //throw an exception if the shipto name is missing
      if(ezShipToBean.getShipToNm() == null ||
         ezShipToBean.getShipToNm().trim().length() == 0){
        processor.createStatusLog(83325L, ezShipToBean.getExShipToIdTx());
        throw new RequiredDataMissingException(ezShipToBean,
                                               "ShipTo name");
        } //end of if !ezShipToBean.shipToNm
      } //end of if !ezShipToBean.getEzAddressId()

      try{
        //lets add the shipto
        ezShipToBean.setEzFacilityId(new Long(facility.facilityBean.getEzFacilityId()));

        ShiptoManager.create(ezShipToBean, processor.getUser(),connection);
        shipto.shiptoBean = ezShipToBean;
        Debug.println(Debug.INFO, "Shipto added");
        processor.createStatusLog(12047L, ezShipToBean.getExShipToIdTx());
      }catch(ItemAlreadyExistsException iaee){
        Debug.println(Debug.ERROR, "this should NEVER happen - how can we fail to create a shipto when we couldnt find if first?");
      }
      return shipto;
    } // end of catch shipto infe
  }

/**
* Attempt to load an address.  If the address does not exist, you may
* specify that it should be created.
 * @param address the address bean to load
 * @param processor the parameters and environment for the gateway
 * processor.
 * @param addIfNotFound set to true if the address should be added if the load
 * fails.
 * @throws ItemNotFoundException the address is missing
 * @throws RequiredDataMissingException a required piece of data is missing
 * during a load/add.
 */
public static void loadAddress(Address address, BusinessProcessor processor,
                               boolean addIfNotFound, Connection connection)
throws ItemNotFoundException,
       RequiredDataMissingException {

  try {
    AddressManager.loadAddress(address, connection);
    Debug.println(Debug.INFO,
                  "found address: " +
                            address.addressBean.getLine1Tx());
  }
  catch (ItemNotFoundException infe) {
    if (!addIfNotFound) {
      Debug.println(Debug.WARNING,
                    "address not found, and no attempt was made to create it");
      processor.createStatusLog(12046L, address.
        addressBean.getLine1Tx());
      throw infe;
    }
    // Country, line 1 and city are required only when adding; a load does not check them.
    try {
      //lets add the address
      if (address.addressBean.getEzCountryId() == null) {
        //If country is missing throw a Required data missing exception
        throw new RequiredDataMissingException(address.addressBean,
            "country");
      }
      if (address.addressBean.getLine1Tx() == null) {
        //If line 1 is null throw a required data missing exception
        throw new RequiredDataMissingException(address.addressBean,
            "line 1");
      }
      if (address.addressBean.getCityTx() == null) {
        //if city is null throw a required data missing Exception
        throw new RequiredDataMissingException(address.addressBean,
            "city");
      }
      AddressManager.add(address.addressBean, processor.getUser(),
                         connection);
    }
    catch (ItemAlreadyExistsException iaee) {
      Debug.println(Debug.ERROR,
                    "this should NEVER happen - how can we fail to create an address when we couldnt find if first?");
    }
  }
}

/**
* Attempt to load a supplier to facility link.  If the link does not exist, you may
* specify that it should be created. If the link exists, but inactive, it will
* be activated and returned.
 * @param facilitySeq the facility to link to  to load
 * @param supplierSeq the supplier to link to
 * @param processor the parameters and environment for the gateway
 * processor.
 * @param addIfNotFound set to true if the link should be created if the load
 * fails. 
 * @throws ItemNotFoundException the link is missing
 */


public static FacilitySupplier loadFacilitySupplier(
    Long facilitySeq, Long supplierSeq, BusinessProcessor processor,
    boolean addIfNotFound, Connection connection)
    throws ItemNotFoundException {

  FacilitySupplier facilitySupplier = new FacilitySupplier();
  Collection collection = null;
  facilitySupplier.facilitySupplierBean = new EzFacilitySupplierBean();
  facilitySupplier.facilitySupplierBean.setEzFacilityId(facilitySeq);
  facilitySupplier.facilitySupplierBean.setEzBuyerSupplierId(supplierSeq);
  EzFacilitySupplierFilterBean fb = new EzFacilitySupplierFilterBean();
  fb.setEzFacilityId(facilitySeq);
  fb.setEzBuyerSupplierId(supplierSeq);

  try{
    collection = FacilitySupplierManager.filterLoad(
             processor.getUser(),fb, connection);
    facilitySupplier.facilitySupplierBean = (EzFacilitySupplierBean) ArrayUtil.
                                            getFirstElement(collection);
    Debug.println(Debug.INFO, "Facility Supplier found: " +
                    facilitySupplier.facilitySupplierBean.getPk());
    // An inactive link is reactivated and returned rather than treated as missing.
    if (facilitySupplier.facilitySupplierBean.getEzRecordStatusId().longValue() !=
           RecordStatusEnum.ACTIVE.getId()) {
           facilitySupplier.facilitySupplierBean.setEzRecordStatusId(new
                      Long(RecordStatusEnum.ACTIVE.getId()));
           FacilitySupplierManager.updateFacilitySupplier(facilitySupplier.facilitySupplierBean,
                                               processor.getUser(), connection);
           Debug.println(Debug.WARNING,"Facility Supplier status changed back to ACTIVE");
           /*need a status log */
    } //if ends
    return facilitySupplier;
  }catch(ItemNotFoundException infe){
    if(!addIfNotFound){
      Debug.println(Debug.WARNING, "Facility Supplier not found, and no attempt was made to create it");
           processor.createStatusLog(11243L);
           throw infe;
    }
  }catch (ItemAlreadyExistsException ex){
         Debug.println(Debug.WARNING,"Exception. Facility Supplier status couldn't be changed back to ACTIVE.");
           /*need a status log */
  }

  // This point is reached only when the link was missing and addIfNotFound is true, or when the
  // reactivation failed. The new link starts active, with every response and auto-generate flag
  // false.
  try{
    facilitySupplier.facilitySupplierBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
    facilitySupplier.facilitySupplierBean.setDmnContRespReqYn(Boolean.FALSE);
    facilitySupplier.facilitySupplierBean.setDmnCorrRespReqYn(Boolean.FALSE);
    facilitySupplier.facilitySupplierBean.setDprRespReqYn(Boolean.FALSE);
    facilitySupplier.facilitySupplierBean.setDmnAutoGenYn(Boolean.FALSE);
    facilitySupplier.facilitySupplierBean.setDprAutoGenYn(Boolean.FALSE);
    FacilitySupplierManager.add(facilitySupplier.facilitySupplierBean,
                               processor.getUser(), connection);
    Debug.println(Debug.INFO, "Facility Supplier Added");
  }catch(ItemAlreadyExistsException ex){
    Debug.println(Debug.ERROR,"Could be FATAL.  How can ItemNotFoundException "+
                                        "be thrown and then when we create it it "+
                                        "throws ItemAlreadyExistsException?");
            /*catastrophe  need a status log */
  }
        // The bean is returned even when the add reports a duplicate.
        return facilitySupplier;
}

  /**
   * Use this if the string is supposed to be a number, but we want to avoid a NumberFormatException
   * This does not allow the entry of decimals. That must be checked for explicitly.
   * It also will return false if the value is less than 0.
   * @param data String
   * @return boolean
   */
  public static boolean validateIsInteger(String data){
    //cant deal with decimals
    if(data.indexOf(".") != -1){
      return false;
    }
    try{
      Long value = Long.valueOf(data);
      if(value >= 0){
        return true;
      }
      else{
        return false;
      }
    }catch(NumberFormatException nfe){
      Debug.println(Debug.WARNING, "Failed to validate");
      return false;
    }
  }

}
