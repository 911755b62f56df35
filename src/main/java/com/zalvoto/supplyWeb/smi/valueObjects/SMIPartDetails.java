/*
 * Holds one part's data as a plain bean: ids as Long, names and codes as String, quantities as
 * Double, dates as EzDate and yes/no settings as Boolean, all null until set. Engineering level,
 * model year and purchase order number each come as a pair: a plain value and an smi value, stored
 * separately. Nothing here computes or checks a value. The only object made in advance is the
 * SuggestedShipment, which both suggested-shipment getters return and whose quantities start at
 * 0.0.
 */
package com.zalvoto.supplyWeb.smi.valueObjects;

import com.zalvoto.supplyWeb.util.EzDate;

/**
 * A supplier managed inventory (SMI) part with its inventory levels, usage, the parties it ships between and the shipment suggested for it.
 */
public class SMIPartDetails implements java.io.Serializable {

	/**
	 * Boxed quantities can be null; unboxing a null one into double arithmetic, as in
	 * getMinimumInventoryLevelQuantity().doubleValue(), throws NullPointerException.
	 */
	private Double minimumInventoryLevelQuantity;
	private Double averageDailyUsageQuantity;
	/**
	 * Each id here sits beside a name field (buyerName, facilityName, shipToName, supplierName,
	 * buyerSupplierRelationshipName); setting one does not change the other.
	 */
	private Long buyerId;
	private Long facilityId;
	private Long shipToId;
	private Long supplierId;
	private Long buyerSupplierRelationshipId;
	private String buyerName;
	private String buyerSupplierRelationshipName;
	private String facilityName;
	private String shipToName;
	private Double maximumInventoryLevelQuantity;
	private Double onHandQuantity;
	/**
	 * Whole days as a Long, unlike the Double quantities; null when not set.
	 */
	private Long inTransitDays;
	/**
	 * The buyer's part id is text, separate from the numeric partMasterId and sMIPartId.
	 */
	private String buyerPartId;
	private String engineeringLevel;
	/**
	 * The smi value is stored beside engineeringLevel and never compared with it; the same holds
	 * for smiModelYear and smiPurchaseOrderNumber.
	 */
	private String smiEngineeringLevel;
	private String modelYear;
	private String smiModelYear;
	private String purchaseOrderNumber;
	private String smiPurchaseOrderNumber;
	private Long partMasterId;
	/**
	 * The accessors getSMIPartId and setSMIPartId give the JavaBeans property name SMIPartId,
	 * because a name whose first two letters are capitals is not decapitalized. SMIRequest's
	 * getSmiPartId gives smiPartId, so copying by property name does not match the two.
	 */
	private Long sMIPartId;
	private Double averageDailyReleaseQuantity;
	/**
	 * Each EzDate is stored as passed in, with no check that it matches the quantity it goes with.
	 */
	private EzDate cumulativeUnderRunCalculationTimestamp;
	private String shipFromName;
	private Long shipFromId;
	/**
	 * Boxed Booleans have three states; an if on a null one throws NullPointerException when it is
	 * unboxed, so test for null first.
	 */
	private Boolean buildOut;
	private Boolean saturdayProductionDay;
	private Boolean sundayProductionDay;
	private String plannerId;
	/**
	 * The numeric code and its description are held separately; nothing here looks one up from the
	 * other.
	 */
	private Long unitOfMeasureCode;
	private String unitOfMeasureDescription;
	private String supplierName;
	private Boolean productionPartType;
	private Double cumulativeUnderRunQuantity;
	private EzDate lastDeliveryDate;
	/**
	 * Set separately from lastDeliveryDate, so a part can hold one without the other.
	 */
	private Double lastDeliveryQuantity;
	private Double cumulativeReceivedQuantity;
	private EzDate averageDailyReleaseCalculationTimestamp;
	private String description;
	private Double inTransitQuantity;

	public Double getMinimumInventoryLevelQuantity() {
		return minimumInventoryLevelQuantity;
	}

	public void setMinimumInventoryLevelQuantity(Double minimumInventoryLevelQuantity) {
		this.minimumInventoryLevelQuantity = minimumInventoryLevelQuantity;
	}

	public Double getAverageDailyUsageQuantity() {
		return averageDailyUsageQuantity;
	}

	public void setAverageDailyUsageQuantity(Double averageDailyUsageQuantity) {
		this.averageDailyUsageQuantity = averageDailyUsageQuantity;
	}

	public Long getBuyerId() {
		return buyerId;
	}

	public void setBuyerId(Long buyerId) {
		this.buyerId = buyerId;
	}

	public Long getFacilityId() {
		return facilityId;
	}

	public void setFacilityId(Long facilityId) {
		this.facilityId = facilityId;
	}

	public Long getShipToId() {
		return shipToId;
	}

	public void setShipToId(Long shipToId) {
		this.shipToId = shipToId;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public Long getBuyerSupplierRelationshipId() {
		return buyerSupplierRelationshipId;
	}

	public void setBuyerSupplierRelationshipId(Long buyerSupplierRelationshipId) {
		this.buyerSupplierRelationshipId = buyerSupplierRelationshipId;
	}

	public String getBuyerName() {
		return buyerName;
	}

	public void setBuyerName(String buyerName) {
		this.buyerName = buyerName;
	}

	public String getBuyerSupplierRelationshipName() {
		return buyerSupplierRelationshipName;
	}

	public void setBuyerSupplierRelationshipName(String buyerSupplierRelationshipName) {
		this.buyerSupplierRelationshipName = buyerSupplierRelationshipName;
	}

	public String getFacilityName() {
		return facilityName;
	}

	public void setFacilityName(String facilityName) {
		this.facilityName = facilityName;
	}

	public String getShipToName() {
		return shipToName;
	}

	public void setShipToName(String shipToName) {
		this.shipToName = shipToName;
	}

	public Double getMaximumInventoryLevelQuantity() {
		return maximumInventoryLevelQuantity;
	}

	public void setMaximumInventoryLevelQuantity(Double maximumInventoryLevelQuantity) {
		this.maximumInventoryLevelQuantity = maximumInventoryLevelQuantity;
	}

	public Double getOnHandQuantity() {
		return onHandQuantity;
	}

	public void setOnHandQuantity(Double onHandQuantity) {
		this.onHandQuantity = onHandQuantity;
	}

	public Long getInTransitDays() {
		return inTransitDays;
	}

	public void setInTransitDays(Long inTransitDays) {
		this.inTransitDays = inTransitDays;
	}

	public String getBuyerPartId() {
		return buyerPartId;
	}

	public void setBuyerPartId(String buyerPartId) {
		this.buyerPartId = buyerPartId;
	}

	public String getEngineeringLevel() {
		return engineeringLevel;
	}

	public void setEngineeringLevel(String engineeringLevel) {
		this.engineeringLevel = engineeringLevel;
	}

	public String getSmiEngineeringLevel() {
		return smiEngineeringLevel;
	}

	public void setSmiEngineeringLevel(String smiEngineeringLevel) {
		this.smiEngineeringLevel = smiEngineeringLevel;
	}

	public String getModelYear() {
		return modelYear;
	}

	public void setModelYear(String modelYear) {
		this.modelYear = modelYear;
	}

	public String getSmiModelYear() {
		return smiModelYear;
	}

	public void setSmiModelYear(String smiModelYear) {
		this.smiModelYear = smiModelYear;
	}

	public String getPurchaseOrderNumber() {
		return purchaseOrderNumber;
	}

	public void setPurchaseOrderNumber(String purchaseOrderNumber) {
		this.purchaseOrderNumber = purchaseOrderNumber;
	}

	public String getSmiPurchaseOrderNumber() {
		return smiPurchaseOrderNumber;
	}

	public void setSmiPurchaseOrderNumber(String smiPurchaseOrderNumber) {
		this.smiPurchaseOrderNumber = smiPurchaseOrderNumber;
	}

	public Long getPartMasterId() {
		return partMasterId;
	}

	public void setPartMasterId(Long partMasterId) {
		this.partMasterId = partMasterId;
	}

	public Long getSMIPartId() {
		return sMIPartId;
	}

	public void setSMIPartId(Long sMIPartId) {
		this.sMIPartId = sMIPartId;
	}

	public Double getAverageDailyReleaseQuantity() {
		return averageDailyReleaseQuantity;
	}

	public void setAverageDailyReleaseQuantity(Double averageDailyReleaseQuantity) {
		this.averageDailyReleaseQuantity = averageDailyReleaseQuantity;
	}

	public EzDate getCumulativeUnderRunCalculationTimestamp() {
		return cumulativeUnderRunCalculationTimestamp;
	}

	public void setCumulativeUnderRunCalculationTimestamp(EzDate cumulativeUnderRunCalculationTimestamp) {
		this.cumulativeUnderRunCalculationTimestamp = cumulativeUnderRunCalculationTimestamp;
	}

	public String getShipFromName() {
		return shipFromName;
	}

	public void setShipFromName(String shipFromName) {
		this.shipFromName = shipFromName;
	}

	public Long getShipFromId() {
		return shipFromId;
	}

	public void setShipFromId(Long shipFromId) {
		this.shipFromId = shipFromId;
	}

	public Boolean getBuildOut() {
		return buildOut;
	}

	public void setBuildOut(Boolean buildOut) {
		this.buildOut = buildOut;
	}

	public Boolean getSaturdayProductionDay() {
		return saturdayProductionDay;
	}

	public void setSaturdayProductionDay(Boolean saturdayProductionDay) {
		this.saturdayProductionDay = saturdayProductionDay;
	}

	public Boolean getSundayProductionDay() {
		return sundayProductionDay;
	}

	public void setSundayProductionDay(Boolean sundayProductionDay) {
		this.sundayProductionDay = sundayProductionDay;
	}

	public String getPlannerId() {
		return plannerId;
	}

	public void setPlannerId(String plannerId) {
		this.plannerId = plannerId;
	}

	public Long getUnitOfMeasureCode() {
		return unitOfMeasureCode;
	}

	public void setUnitOfMeasureCode(Long unitOfMeasureCode) {
		this.unitOfMeasureCode = unitOfMeasureCode;
	}

	public String getUnitOfMeasureDescription() {
		return unitOfMeasureDescription;
	}

	public void setUnitOfMeasureDescription(String unitOfMeasureDescription) {
		this.unitOfMeasureDescription = unitOfMeasureDescription;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public Boolean getProductionPartType() {
		return productionPartType;
	}

	public void setProductionPartType(Boolean productionPartType) {
		this.productionPartType = productionPartType;
	}

	public Double getCumulativeUnderRunQuantity() {
		return cumulativeUnderRunQuantity;
	}

	public void setCumulativeUnderRunQuantity(Double cumulativeUnderRunQuantity) {
		this.cumulativeUnderRunQuantity = cumulativeUnderRunQuantity;
	}

	public EzDate getLastDeliveryDate() {
		return lastDeliveryDate;
	}

	public void setLastDeliveryDate(EzDate lastDeliveryDate) {
		this.lastDeliveryDate = lastDeliveryDate;
	}

	public Double getLastDeliveryQuantity() {
		return lastDeliveryQuantity;
	}

	public void setLastDeliveryQuantity(Double lastDeliveryQuantity) {
		this.lastDeliveryQuantity = lastDeliveryQuantity;
	}

	public Double getCumulativeReceivedQuantity() {
		return cumulativeReceivedQuantity;
	}

	public void setCumulativeReceivedQuantity(Double cumulativeReceivedQuantity) {
		this.cumulativeReceivedQuantity = cumulativeReceivedQuantity;
	}

	public EzDate getAverageDailyReleaseCalculationTimestamp() {
		return averageDailyReleaseCalculationTimestamp;
	}

	public void setAverageDailyReleaseCalculationTimestamp(EzDate averageDailyReleaseCalculationTimestamp) {
		this.averageDailyReleaseCalculationTimestamp = averageDailyReleaseCalculationTimestamp;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Double getInTransitQuantity() {
		return inTransitQuantity;
	}

	public void setInTransitQuantity(Double inTransitQuantity) {
		this.inTransitQuantity = inTransitQuantity;
	}

	/**
	 * Created with the part, so both getters return a usable object with 0.0 quantities before any
	 * setter runs. SuggestedShipment implements Serializable because this non-transient field is
	 * serialized with the part; otherwise ObjectOutputStream would throw NotSerializableException.
	 */
	private SuggestedShipment suggestedShipment = new SuggestedShipment();

	/** The shipment suggested to keep the part within its inventory levels. */
	public SuggestedShipment getSuggestedShipmentData() {
		// Returns the shared object itself; changes made through it are seen by
		// getSuggestedShipmentDetails and by any later serialization of this part.
		return suggestedShipment;
	}

	/** The shipment suggested to keep the part within its inventory levels. */
	public SuggestedShipment getSuggestedShipmentDetails() {
		// Returns the same object as getSuggestedShipmentData under a second property name; the
		// setter's property name, suggestedShipment, matches neither getter.
		return suggestedShipment;
	}

	/**
	 * Replaces the object both getters return; passing null makes them return null.
	 */
	public void setSuggestedShipment(SuggestedShipment suggestedShipment) {
		this.suggestedShipment = suggestedShipment;
	}

	/**
	 * A suggested shipment: the quantity to ship so that, after the in-transit quantity arrives
	 * and usage over the in-transit days, the inventory goes back up to its maximum level.
	 */
	public static class SuggestedShipment implements java.io.Serializable {

		/**
		 * Primitive doubles, so they start at 0.0 and can never be null, unlike the part's boxed
		 * quantities; this class only stores them.
		 */
		private double suggestedQty;
		private double projectedQty;

		public double getSuggestedQty() {
			return suggestedQty;
		}

		public void setSuggestedQty(double suggestedQty) {
			this.suggestedQty = suggestedQty;
		}

		/** The inventory expected at arrival without the suggested shipment. */
		public double getProjectedQty() {
			return projectedQty;
		}

		public void setProjectedQty(double projectedQty) {
			this.projectedQty = projectedQty;
		}
	}
}
