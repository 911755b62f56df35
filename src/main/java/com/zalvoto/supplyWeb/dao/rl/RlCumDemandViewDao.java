package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/** RlCumDemandViewDao is a JDBC interface definition for loading RlCumDemandView data.
  *
  */
public interface RlCumDemandViewDao {

  /** Queries database to fill DataModel objects */
  Collection load(final Connection conn) throws ItemNotFoundException;

  /** Queries database using join to fill DataModel objects */
  Collection filterLoad(RlCumDemandViewFilterBean filter, final Connection conn) throws ItemNotFoundException;

  /** Filter load count method */
  public long filterLoadCount(RlCumDemandViewFilterBean filter, final Connection conn) throws ItemNotFoundException;

  /** Return the Order by clause for the given DAO as built by the order by manipulation methods, null if none. */
  String getOrderBy();

  /** Clear Order by clause */
  void resetOrderBy();

  /** Append <b>Pt Buyer Part Mstr Id ASC</b> to the Order by clause */
  void setOrderByPtBuyerPartMstrId();

  /** Append <b>Buyer Part No Tx ASC</b> to the Order by clause */
  void setOrderByBuyerPartNoTx();

  /** Append <b>Part Descr Tx ASC</b> to the Order by clause */
  void setOrderByPartDescrTx();

  /** Append <b>Ez Buyer Supplier Id ASC</b> to the Order by clause */
  void setOrderByEzBuyerSupplierId();

  /** Append <b>Ez Buyer Id ASC</b> to the Order by clause */
  void setOrderByEzBuyerId();

  /** Append <b>Ez Supplier Id ASC</b> to the Order by clause */
  void setOrderByEzSupplierId();

  /** Append <b>Ez Facility Id ASC</b> to the Order by clause */
  void setOrderByEzFacilityId();

  /** Append <b>Ez Ship To Id ASC</b> to the Order by clause */
  void setOrderByEzShipToId();

  /** Append <b>Rl Demand Id ASC</b> to the Order by clause */
  void setOrderByRlDemandId();

  /** Append <b>Model Year Key Tx ASC</b> to the Order by clause */
  void setOrderByModelYearKeyTx();

  /** Append <b>Po No Key Tx ASC</b> to the Order by clause */
  void setOrderByPoNoKeyTx();

  /** Append <b>Eng Level Key Tx ASC</b> to the Order by clause */
  void setOrderByEngLevelKeyTx();

  /** Append <b>Smi Part YN ASC</b> to the Order by clause */
  void setOrderBySmiPartYn();

  /** Append <b>Pt Buyer Part Mstr Id DESC </b> to the Order by clause */
  void setOrderByPtBuyerPartMstrId(int direction);

  /** Append <b>Buyer Part No Tx DESC </b> to the Order by clause */
  void setOrderByBuyerPartNoTx(int direction);

  /** Append <b>Part Descr Tx DESC </b> to the Order by clause */
  void setOrderByPartDescrTx(int direction);

  /** Append <b>Ez Buyer Supplier Id DESC </b> to the Order by clause */
  void setOrderByEzBuyerSupplierId(int direction);

  /** Append <b>Ez Buyer Id DESC </b> to the Order by clause */
  void setOrderByEzBuyerId(int direction);

  /** Append <b>Ez Supplier Id DESC </b> to the Order by clause */
  void setOrderByEzSupplierId(int direction);

  /** Append <b>Ez Facility Id DESC </b> to the Order by clause */
  void setOrderByEzFacilityId(int direction);

  /** Append <b>Ez Ship To Id DESC </b> to the Order by clause */
  void setOrderByEzShipToId(int direction);

  /** Append <b>Rl Demand Id DESC </b> to the Order by clause */
  void setOrderByRlDemandId(int direction);

  /** Append <b>Model Year Key Tx DESC </b> to the Order by clause */
  void setOrderByModelYearKeyTx(int direction);

  /** Append <b>Po No Key Tx DESC </b> to the Order by clause */
  void setOrderByPoNoKeyTx(int direction);

  /** Append <b>Eng Level Key Tx DESC </b> to the Order by clause */
  void setOrderByEngLevelKeyTx(int direction);

  /** Append <b>Smi Part YN DESC </b> to the Order by clause */
  void setOrderBySmiPartYn(int direction);

  /** Starting index for load querys. */
  int getLoadStartIndex();

  /** Set starting index. */
  void setLoadStartIndex(int index);

  /** Return maximum number of rows to include in load queries. */
  int getLoadCount();

  /** Set maximum number of rows to include in load queries. */
  void setLoadCount(int count);

  /** Return total number of rows that would be requested by unlimited load queries. */
  int getLoadQueryCount();

  /** Reset limit and order by attributes */
  void resetLoadVariables();

}
