package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * the COMPONENT DAO class mapping to <code>PF_COST_ANALYSIS_VIEW</code>
 */
public interface PfCostAnalysisViewDao {

  /**
   * Method to load all data.
   * @param conn Database connection to use
   * @return the Collection object.
   * @throws  ItemNotFoundException Item not found exception
   */
  public Collection load(Connection conn)
      throws ItemNotFoundException;


  /**
   * Method to load data for the bean for filtering
      * @param beanFilter Bean for filtering
   * @param conn Database connection to use
   * @return the Collection object.
   * @throws  ItemNotFoundException Item not found exception
   */
  public Collection filterLoad(PfCostAnalysisViewFilterBean beanFilter, Connection conn)
      throws ItemNotFoundException;

    /**
     * Method to load number of bean for filtering
        * @param beanFilter Bean for filtering
     * @param conn Database Connection
     * @return the count of total objects.
     * @throws ItemNotFoundException Item not found exception
     */
    public long filterLoadCount(PfCostAnalysisViewFilterBean beanFilter, Connection conn)
            throws ItemNotFoundException;

  /**
   * Method to get the order by clause used for sorting the data.
   * @return a  sql query using the "order by" specified. Its value could eventually be null.
   */
  public String getOrderBy();

  /**
   * reset order by and resets the parameters used.
   */
  public void resetOrderBy();

  /**
   * set the column to order by on PF_AUTHORIZATION_ID field for the recordset.
   */
  public void setOrderByPfAuthorizationId();

  /**
   * set the column to order by on PF_REASON_ID field for the recordset.
   */
  public void setOrderByPfReasonId();

  /**
   * set the column to order by on PF_CARRIER_ID field for the recordset.
   */
  public void setOrderByPfCarrierId();

  /**
   * set the column to order by on RL_DEMAND_ID field for the recordset.
   */
  public void setOrderByRlDemandId();

  /**
   * set the column to order by on SC_SHIPPER_HDR_ID field for the recordset.
   */
  public void setOrderByScShipperHdrId();

  /**
   * set the column to order by on EZ_NOTE_ID field for the recordset.
   */
  public void setOrderByEzNoteId();

  /**
   * set the column to order by on CREATE_USER_ID field for the recordset.
   */
  public void setOrderByCreateUserId();

  /**
   * set the column to order by on CREATE_TS field for the recordset.
   */
  public void setOrderByCreateTs();

  /**
   * set the column to order by on UPDATE_USER_ID field for the recordset.
   */
  public void setOrderByUpdateUserId();

  /**
   * set the column to order by on UPDATE_TS field for the recordset.
   */
  public void setOrderByUpdateTs();

  /**
   * set the column to order by on AETC_ID_TX field for the recordset.
   */
  public void setOrderByAetcIdTx();

  /**
   * set the column to order by on REQUIRED_TS field for the recordset.
   */
  public void setOrderByRequiredTs();

  /**
   * set the column to order by on PUBLISH_TS field for the recordset.
   */
  public void setOrderByPublishTs();

  /**
   * set the column to order by on ESTIMATED_COST_NO field for the recordset.
   */
  public void setOrderByEstimatedCostNo();


  /**
   * sets the order by clause on the column RESPONSIBILITY_CD.
   */
  public void setOrderByResponsibilityCd();

  /**
   * sets the order by clause on the column PF_COST_ANALYSIS_VIEW.AUTHORIZED_BY_TX .
   */
  public void setOrderByAuthorizedByTx();

    /**
     * sets the order by clause on the column PF_COST_ANALYSIS_VIEW.USE_EXISTING_REQ_YN.
     */
  public void setOrderByUseExistingReqYn();

  /**
   * set the column to order by on REQUIRED_QTY field for the recordset.
   */
  public void setOrderByRequiredQty();

  /**
   * set the column to order by on STATUS_CD field for the recordset.
   */
  public void setOrderByStatusCd();

  /**
   * set the column to order by on ACTUAL_COST_NO field for the recordset.
   */
  public void setOrderByActualCostNo();

  /**
   * set the column to order by on PULL_SIGNAL_TX field for the recordset.
   */
  public void setOrderByPullSignalTx();

  /**
   * set the column to order by on DOCK_TX field for the recordset.
   */
  public void setOrderByDockTx();

  /**
   * set the column to order by on EZ_FACILITY_ID field for the recordset.
   */
  public void setOrderByEzFacilityId();

  /**
   * set the column to order by on EZ_BUYER_SUPPLIER_ID field for the recordset.
   */
  public void setOrderByEzBuyerSupplierId();

  /**
   * set the column to order by on EZ_SHIP_TO_ID field for the recordset.
   */
  public void setOrderByEzShipToId();

    /**
     * set the column to order by on EX_FACILITY_ID_TX field for the recordset.
     */
    public void setOrderByExFacilityIdTx();

    /**
     * set the column to order by on FACILITY_NM field for the recordset.
     */
    public void setOrderByFacilityNm();

    /**
     * set the column to order by on EX_SHIP_TO_ID_TX field for the recordset.
     */
    public void setOrderByExShipToIdTx();

    /**
     * set the column to order by on SHIP_TO_NM field for the recordset.
     */
    public void setOrderByShipToNm();

    /**
     * set the column to order by on EZ_BUYER_ID field for the recordset.
     */
    public void setOrderByEzBuyerId();

    /**
     * set the column to order by on BUYER_SUPPLIER_NM field for the recordset.
     */
    public void setOrderByBuyerSupplierNm();

    /**
     * set the column to order by on EX_SUPPLIER_ID_TX field for the recordset.
     */
    public void setOrderByExSupplierIdTx();

    /**
     * set the column to order by on REASON_SN field for the recordset.
     */
    public void setOrderByReasonSn();

    /**
     * set the column to order by on REASON_NM field for the recordset.
     */
    public void setOrderByReasonNm();

    /**
     * set the column to order by on PT_BUYER_PART_MSTR_ID field for the recordset.
     */
    public void setOrderByPtBuyerPartMstrId();

    /**
     * set the column to order by on BAR_CODE_PART_NO_TX field for the recordset.
     */
    public void setOrderByBarCodePartNoTx();

    /**
     * set the column to order by on BUYER_PART_NO_TX field for the recordset.
     */
    public void setOrderByBuyerPartNoTx();

    /**
    * set the column to order by on LOGIN_ID_TX field for the recordset.
    */
   public void setOrderByLoginIdTx();

   /**
    * set the column to order by on USER_NM field for the recordset.
    */
   public void setOrderByUserNm();

   /**
    * set the column to order by on CARRIER_NM field for the recordset.
    */
   public void setOrderByCarrierNm();

   /**
    * set the column to order by on IN_CURRENCY_ID field for the recordset.
    */
   public void setOrderByInCurrencyId();

   /**
    * set the column to order by on CURRENCY_SN field for the recordset.
    */
   public void setOrderByCurrencySn();

  /**
   * set the column to order by on PF_AUTHORIZATION_ID field.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByPfAuthorizationId(int direction);

  /**
   * set the column to order by on PF_REASON_ID field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByPfReasonId(int direction);

  /**
   * set the column to order by on PF_CARRIER_ID field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByPfCarrierId(int direction);

  /**
   * set the column to order by on RL_DEMAND_ID field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByRlDemandId(int direction);

  /**
   * set the column to order by on SC_SHIPPER_HDR_ID field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByScShipperHdrId(int direction);

  /**
   * set the column to order by on EZ_NOTE_ID field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByEzNoteId(int direction);

  /**
   * set the column to order by on CREATE_USER_ID field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByCreateUserId(int direction);

  /**
   * set the column to order by on CREATE_TS field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByCreateTs(int direction);

  /**
   * set the column to order by on UPDATE_USER_ID field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByUpdateUserId(int direction);

  /**
   * set the column to order by on UPDATE_TS field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByUpdateTs(int direction);

  /**
   * set the column to order by on AETC_ID_TX field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByAetcIdTx(int direction);

  /**
   * set the column to order by on REQUIRED_TS field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByRequiredTs(int direction);

  /**
   * set the column to order by on PUBLISH_TS field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByPublishTs(int direction);

  /**
   * set the column to order by on ESTIMATED_COST_NO field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByEstimatedCostNo(int direction);

  /**
   * sets the order by clause on the column  PF_AUTHORIZATION.responsibility_cd .
   *  @param direction order direction, <1> represents asc order, <-1> represents desc order
   */
  public void setOrderByResponsibilityCd(int direction);



    /**
     * sets the order by clause on the column PF_COST_ANALYSIS_VIEW.AUTHORIZED_BY_TX.
     */
  public void setOrderByAuthorizedByTx(int direction);

    /**
     * sets the order by clause on the column PF_COST_ANALYSIS_VIEW.USE_EXISTING_REQ_YN.
     *  @param direction order direction, <1> represents asc order, <-1> represents desc order
     */
    public void setOrderByUseExistingReqYn(int direction);

  /**
   * set the column to order by on REQUIRED_QTY field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByRequiredQty(int direction);

  /**
   * set the column to order by on STATUS_CD field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByStatusCd(int direction);

  /**
   * set the column to order by on ACTUAL_COST_NO field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByActualCostNo(int direction);

  /**
   * set the column to order by on PULL_SIGNAL_TX field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByPullSignalTx(int direction);

  /**
   * set the column to order by on DOCK_TX field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByDockTx(int direction);

    /**
     * set the column to order by on EZ_FACILITY_ID field for the recordset.
     * @param direction order direction, <1> represents asc order, <-1> represents desc order.
     */
    public void setOrderByEzFacilityId(int direction);

    /**
     * set the column to order by on EZ_BUYER_SUPPLIER_ID field for the recordset.
     * @param direction order direction, <1> represents asc order, <-1> represents desc order.
     */
    public void setOrderByEzBuyerSupplierId(int direction);

    /**
     * set the column to order by on EZ_SHIP_TO_ID field for the recordset.
     * @param direction order direction, <1> represents asc order, <-1> represents desc order.
     */
    public void setOrderByEzShipToId(int direction);

  /**
   * set the column to order by on EX_FACILITY_ID_TX field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByExFacilityIdTx(int direction);

  /**
   * set the column to order by on FACILITY_NM field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByFacilityNm(int direction);

  /**
   * set the column to order by on EX_SHIP_TO_ID_TX field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByExShipToIdTx(int direction);

  /**
   * set the column to order by on SHIP_TO_NM field for the recordset.
   * @param direction order direction, <1> represents asc order, <-1> represents desc order.
   */
  public void setOrderByShipToNm(int direction);

    /**
     * set the column to order by on EZ_BUYER_ID field for the recordset.
     * @param direction order direction, <1> represents asc order, <-1> represents desc order.
     */
    public void setOrderByEzBuyerId(int direction);

    /**
     * set the column to order by on BUYER_SUPPLIER_NM field for the recordset.
     * @param direction order direction, <1> represents asc order, <-1> represents desc order.
     */
    public void setOrderByBuyerSupplierNm(int direction);

    /**
     * set the column to order by on EX_SUPPLIER_ID_TX field for the recordset.
     * @param direction order direction, <1> represents asc order, <-1> represents desc order.
     */
    public void setOrderByExSupplierIdTx(int direction);

    /**
     * set the column to order by on REASON_SN field for the recordset.
     * @param direction order direction, <1> represents asc order, <-1> represents desc order.
     */
    public void setOrderByReasonSn(int direction);

    /**
     * set the column to order by on REASON_NM field for the recordset.
     * @param direction order direction, <1> represents asc order, <-1> represents desc order.
     */
    public void setOrderByReasonNm(int direction);

    /**
     * set the column to order by on PT_BUYER_PART_MSTR_ID field for the recordset.
     * @param direction order direction, <1> represents asc order, <-1> represents desc order.
     */
    public void setOrderByPtBuyerPartMstrId(int direction);

    /**
     * set the column to order by on BAR_CODE_PART_NO_TX field for the recordset.
     * @param direction order direction, <1> represents asc order, <-1> represents desc order.
     */
    public void setOrderByBarCodePartNoTx(int direction);

    /**
     * set the column to order by on BUYER_PART_NO_TX field for the recordset.
     * @param direction order direction, <1> represents asc order, <-1> represents desc order.
     */
    public void setOrderByBuyerPartNoTx(int direction);

    /**
    * set the column to order by on LOGIN_ID_TX field for the recordset.
    * @param direction order direction, <1> represents asc order, <-1> represents desc order.
    */
   public void setOrderByLoginIdTx(int direction);

   /**
    * set the column to order by on USER_NM field for the recordset.
    * @param direction order direction, <1> represents asc order, <-1> represents desc order.
    */
   public void setOrderByUserNm(int direction);

   /**
    * set the column to order by on CARRIER_NM field for the recordset.
    * @param direction order direction, <1> represents asc order, <-1> represents desc order.
    */
   public void setOrderByCarrierNm(int direction);

   /**
    * set the column to order by on IN_CURRENCY_ID field for the recordset.
    * @param direction order direction, <1> represents asc order, <-1> represents desc order.
    */
   public void setOrderByInCurrencyId(int direction);

   /**
    * set the column to order by on CURRENCY_SN field for the recordset.
    * @param direction order direction, <1> represents asc order, <-1> represents desc order.
    */
   public void setOrderByCurrencySn(int direction);

    /**
     * Return LOAD start Index
     * @return is the load start limit.
     */
    public int getLoadStartIndex();

    /**
     * set LOAD start Index to startIndex
     * @param startIndex start index of row
     */
    public void setLoadStartIndex(int startIndex);

    /**
     * return LOAD row count
     * @return is the max number of rows.
     */
    public int getLoadCount();

    /**
     * set load rows count to count
     * @param count is the max number of rows for the recordset.
     */
    public void setLoadCount(int count);

    /**
     * return the Number of records to load
     * @return Number of records to load
     */
    public int getLoadQueryCount();


    /**
     * Method to reset the Hints variables for the next load
     */
    public void resetLoadVariables();

}
