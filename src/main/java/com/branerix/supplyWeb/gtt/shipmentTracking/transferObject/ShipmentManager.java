package com.branerix.supplyWeb.gtt.shipmentTracking.transferObject;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A shipment manager profile: contact data, host profile, the buyer facilities managed and the users associated.
 */
public class ShipmentManager implements Serializable {

  private Long id;
  private String name;
  private String emailAddress;
  private String phoneNumber;
  private String faxNumber;
  private Long hostProfileId;
  private HashMap buyerFacilityList = new HashMap();
  private long[] associatedUserList = new long[0];

  public ShipmentManager() {
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getEmailAddress() {
    return emailAddress;
  }

  public void setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public String getFaxNumber() {
    return faxNumber;
  }

  public void setFaxNumber(String faxNumber) {
    this.faxNumber = faxNumber;
  }

  public Long getHostProfileId() {
    return hostProfileId;
  }

  public void setHostProfileId(Long hostProfileId) {
    this.hostProfileId = hostProfileId;
  }

  /**
   * The facilities managed, per buyer: buyer id (Long) to facility ids (Long[]). The argument
   * is not used; every buyer's facilities are returned.
   */
  public HashMap getBuyerFacilityList(long ezBuyerId) {
    return buyerFacilityList;
  }

  public HashMap getBuyerFacilityList() {
    return buyerFacilityList;
  }

  /** Sets the facilities managed for a buyer. */
  public void setBuyerFacilityList(long ezBuyerId, long[] facilityIds) {
    Long[] ids = new Long[facilityIds == null ? 0 : facilityIds.length];
    for (int i = 0; i < ids.length; i++) ids[i] = new Long(facilityIds[i]);
    buyerFacilityList.put(new Long(ezBuyerId), ids);
  }

  /** The user contacts associated with the shipment manager. */
  public long[] getAssociatedUserList() {
    return associatedUserList;
  }

  public void setAssociatedUserList(long[] associatedUserList) {
    this.associatedUserList = associatedUserList;
  }
}
