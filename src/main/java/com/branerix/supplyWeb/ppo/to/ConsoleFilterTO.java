/*
 * Carries one console request both ways: the screen puts filter values and paging position in, and
 * the matching rows come back in ppoMgmtList on the same object. Each filter id sits beside the
 * display name of the chosen value, so the screen can show the choice again without a lookup.
 * Nothing here keeps an id and its name in step, so whoever sets one must set the other.
 */
package com.branerix.supplyWeb.ppo.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;
import java.util.Collection;

/**
 * The filter, paging and result of the PPO consoles, with the names of the chosen filter values. An id of -1 or null means no filter on that value.
 */
public class ConsoleFilterTO implements Serializable {

  /**
   * The filter ids are boxed Long so that an unchosen filter can be null; a 0 here is not a "no
   * filter" value and would be taken as a real id.
   */
  private Long ezBuyerSupplierId;
  private String supplierName;
  private Long ezFacilityId;
  private String facilityName;
  private Long ezShipToId;
  private String shipToName;
  private Long pgHeaderId;
  private String productGroupName;
  private Long ptBuyerPartMstrId;
  private String partName;
  /**
   * Either end of the creation range may be null, and nothing here checks that the from date comes
   * before the to date.
   */
  private EzDate creationFromDate;
  private EzDate creationToDate;
  private Long ppoNumber;
  private Long ppoStatusId;
  private Long sortById;
  /**
   * Both tabs start at 1 rather than the int default of 0, so a newly built filter already names
   * tab 1 as both current and default.
   */
  private int currentTab = 1;
  private int defaultCurrentTab = 1;
  private boolean fop;
  /**
   * loadCount and currentPageNumber are Integer and start null, while startIndex and
   * loadQueryCount are int and start at 0; code reading the first two must allow for null, because
   * unboxing a null Integer throws NullPointerException.
   */
  private Integer loadCount;
  private Integer currentPageNumber;
  private int startIndex;
  private int loadQueryCount;
  /**
   * Raw Collection for the result rows, which stays null until setPpoMgmtList runs.
   */
  private Collection ppoMgmtList;

  public ConsoleFilterTO() {
  }

  public Long getEzBuyerSupplierId() {
    return ezBuyerSupplierId;
  }

  public void setEzBuyerSupplierId(Long ezBuyerSupplierId) {
    this.ezBuyerSupplierId = ezBuyerSupplierId;
  }

  public String getSupplierName() {
    return supplierName;
  }

  public void setSupplierName(String supplierName) {
    this.supplierName = supplierName;
  }

  public Long getEzFacilityId() {
    return ezFacilityId;
  }

  public void setEzFacilityId(Long ezFacilityId) {
    this.ezFacilityId = ezFacilityId;
  }

  public String getFacilityName() {
    return facilityName;
  }

  public void setFacilityName(String facilityName) {
    this.facilityName = facilityName;
  }

  public Long getEzShipToId() {
    return ezShipToId;
  }

  public void setEzShipToId(Long ezShipToId) {
    this.ezShipToId = ezShipToId;
  }

  public String getShipToName() {
    return shipToName;
  }

  public void setShipToName(String shipToName) {
    this.shipToName = shipToName;
  }

  public Long getPgHeaderId() {
    return pgHeaderId;
  }

  public void setPgHeaderId(Long pgHeaderId) {
    this.pgHeaderId = pgHeaderId;
  }

  public String getProductGroupName() {
    return productGroupName;
  }

  public void setProductGroupName(String productGroupName) {
    this.productGroupName = productGroupName;
  }

  public Long getPtBuyerPartMstrId() {
    return ptBuyerPartMstrId;
  }

  public void setPtBuyerPartMstrId(Long ptBuyerPartMstrId) {
    this.ptBuyerPartMstrId = ptBuyerPartMstrId;
  }

  public String getPartName() {
    return partName;
  }

  public void setPartName(String partName) {
    this.partName = partName;
  }

  public EzDate getCreationFromDate() {
    return creationFromDate;
  }

  public void setCreationFromDate(EzDate creationFromDate) {
    this.creationFromDate = creationFromDate;
  }

  public EzDate getCreationToDate() {
    return creationToDate;
  }

  public void setCreationToDate(EzDate creationToDate) {
    this.creationToDate = creationToDate;
  }

  public Long getPpoNumber() {
    return ppoNumber;
  }

  public void setPpoNumber(Long ppoNumber) {
    this.ppoNumber = ppoNumber;
  }

  public Long getPpoStatusId() {
    return ppoStatusId;
  }

  public void setPpoStatusId(Long ppoStatusId) {
    this.ppoStatusId = ppoStatusId;
  }

  public Long getSortById() {
    return sortById;
  }

  public void setSortById(Long sortById) {
    this.sortById = sortById;
  }

  public int getCurrentTab() {
    return currentTab;
  }

  public void setCurrentTab(int currentTab) {
    this.currentTab = currentTab;
  }

  public int getDefaultCurrentTab() {
    return defaultCurrentTab;
  }

  public void setDefaultCurrentTab(int defaultCurrentTab) {
    this.defaultCurrentTab = defaultCurrentTab;
  }

  public boolean isFop() {
    return fop;
  }

  public void setFop(boolean fop) {
    this.fop = fop;
  }

  public Integer getLoadCount() {
    return loadCount;
  }

  public void setLoadCount(Integer loadCount) {
    this.loadCount = loadCount;
  }

  public Integer getCurrentPageNumber() {
    return currentPageNumber;
  }

  public void setCurrentPageNumber(Integer currentPageNumber) {
    this.currentPageNumber = currentPageNumber;
  }

  public int getStartIndex() {
    return startIndex;
  }

  public void setStartIndex(int startIndex) {
    this.startIndex = startIndex;
  }

  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  public void setLoadQueryCount(int loadQueryCount) {
    this.loadQueryCount = loadQueryCount;
  }

  public Collection getPpoMgmtList() {
    return ppoMgmtList;
  }

  /**
   * Stores the caller's collection itself rather than a copy, so later changes the caller makes to
   * it show through getPpoMgmtList.
   */
  public void setPpoMgmtList(Collection ppoMgmtList) {
    this.ppoMgmtList = ppoMgmtList;
  }

  /** Same as getPtBuyerPartMstrId; the name the console builders use. */
  public Long getptBuyerPartMstrId() {
    // Both getters read the one field, so setPtBuyerPartMstrId controls what either returns; there
    // is no separate value behind this spelling.
    return ptBuyerPartMstrId;
  }
}
