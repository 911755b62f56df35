package com.branerix.supplyWeb.gtt.shipmentTracking.transferObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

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
  private Collection buyerFacilityList = new ArrayList();
  private Collection associatedUserList = new ArrayList();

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

  public Collection getBuyerFacilityList() {
    return buyerFacilityList;
  }

  public void setBuyerFacilityList(Collection buyerFacilityList) {
    this.buyerFacilityList = buyerFacilityList;
  }

  public Collection getAssociatedUserList() {
    return associatedUserList;
  }

  public void setAssociatedUserList(Collection associatedUserList) {
    this.associatedUserList = associatedUserList;
  }
}
