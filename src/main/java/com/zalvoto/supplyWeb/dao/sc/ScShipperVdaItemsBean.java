/*
 * A mutable record for one row of the SC_SHIPPER_VDA_ITEMS table, holding a generated id, five
 * foreign ids, audit users and timestamps, four blocks of supplier, ship-to, dock and forwarder
 * address lines, and a run of shipping-document text, date and flag fields. Constructors or
 * setters fill the fields, getters read them back, and the id can only be assigned from code in
 * this package because its setters are not public. toXml walks the fields in a fixed order and
 * wraps each one in a data tag through BeanUtility; toString delegates to it. equals and hashCode
 * look only at the id, so identity depends on a row id having been assigned.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Every field is a boxed type, String or EzDate except the id, so null means unset for all of them
 * but the key, which uses -1 instead; the Long setter for the id turns null into -1 to keep that
 * rule.
 */
public class ScShipperVdaItemsBean implements Exportable, Serializable {
	/**
	 * Starts at -1, the marker for a bean with no row id yet. equals compares this value alone, so
	 * two beans that both still hold -1 count as equal whatever their other fields contain.
	 */
	protected long ScShipperVdaItemsId = -1;
	/**
	 * The five Long ids starting here, and the two user ids below, are written to XML only when
	 * toXml is called with bInclKeys true.
	 */
	protected Long ScShipperHdrId = null;
	protected Long EzShipAssnId = null;
	protected Long EzSupplierId = null;
	protected Long AppendicesNoteId = null;
	protected Long ContractNoteNbrNoteId = null;
	/**
	 * Audit fields are left null by the no-arg and short constructors and filled only by the full
	 * constructor or the public setters.
	 */
	protected Long CreateUserId = null;
	/**
	 * Both audit timestamps are written on every toXml call and are passed the User argument,
	 * unlike the user ids, which depend on bInclKeys.
	 */
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	/**
	 * The supplier block holds a name, four free address lines, then city, state or province, the
	 * field named PotCode and country, each written under a tag built from its own name.
	 */
	protected String SupplierNm = null;
	protected String SupplierAddr1Tx = null;
	protected String SupplierAddr2Tx = null;
	protected String SupplierAddr3Tx = null;
	protected String SupplierAddr4Tx = null;
	protected String SupplierAddrCityTx = null;
	protected String SupplierAddrStProvNm = null;
	protected String SupplierAddrPotCodeTx = null;
	protected String SupplierAddrCountryNm = null;
	/**
	 * The ship-to block mirrors the supplier block field for field, with a name, four lines, city,
	 * state or province, post code and country.
	 */
	protected String ShipToNm = null;
	protected String ShipToAddr1Tx = null;
	protected String ShipToAddr2Tx = null;
	protected String ShipToAddr3Tx = null;
	protected String ShipToAddr4Tx = null;
	protected String ShipToAddrCityTx = null;
	protected String ShipToAddrStProvNm = null;
	protected String ShipToAddrPostCodeTx = null;
	protected String ShipToAddrCountryNm = null;
	/**
	 * The dock address and the forwarder address below are each nine numbered free-text lines with
	 * no split into city or country.
	 */
	protected String DockAddr1Tx = null;
	protected String DockAddr2Tx = null;
	protected String DockAddr3Tx = null;
	protected String DockAddr4Tx = null;
	protected String DockAddr5Tx = null;
	protected String DockAddr6Tx = null;
	protected String DockAddr7Tx = null;
	protected String DockAddr8Tx = null;
	protected String DockAddr9Tx = null;
	protected String ForwarderAddr1Tx = null;
	protected String ForwarderAddr2Tx = null;
	protected String ForwarderAddr3Tx = null;
	protected String ForwarderAddr4Tx = null;
	protected String ForwarderAddr5Tx = null;
	protected String ForwarderAddr6Tx = null;
	protected String ForwarderAddr7Tx = null;
	protected String ForwarderAddr8Tx = null;
	protected String ForwarderAddr9Tx = null;
	/**
	 * From here to the end the fields are single document values. Most are String text;
	 * PrintDateTs and ArrivalDateTs are EzDate values, and the cash-on-delivery flag is a Boolean.
	 */
	protected String ForwardingOrdNbrTx = null;
	protected String LoadingLocationTx = null;
	protected EzDate PrintDateTs = null;
	protected String ControllingSupplierTx = null;
	protected String ShipmentIdTx = null;
	protected String ForwarderNbrTx = null;
	protected String CustomerIdTx = null;
	protected String ExportNoteTx = null;
	protected String HazardousGoodsClassTx = null;
	protected String HazardousGoodsDesignationTx = null;
	protected String FreightTx = null;
	protected String ForwardersTransportConsTx = null;
	/**
	 * Boxed Boolean, so it has three states; null (unset) is kept apart from false and goes to the
	 * XML writer unchanged.
	 */
	protected Boolean CashOnDeliveryYn = null;
	protected String CustomerOrderNbrTx = null;
	protected String AccountTx = null;
	protected String ConveyanceDescrTx = null;
	protected String ConveyanceCodeTypeTx = null;
	protected String ConveyanceTypeTx = null;
	protected String ShipmentContainsLine1Tx = null;
	protected String ShipmentContainsLine2Tx = null;
	protected String ChangedLine1Tx = null;
	protected String ChangedLine2Tx = null;
	protected EzDate ArrivalDateTs = null;
	protected String GoodsValueOfSlvsTx = null;

	/**
	 * Public constant with the table name. Its upper-case underscore style matches the tag names
	 * toXml writes for each column.
	 */
	public static final String tableName = "SC_SHIPPER_VDA_ITEMS";

	/**
	 * Leaves the id at -1 and every other field null, for callers that build a bean one setter at
	 * a time.
	 */
	public ScShipperVdaItemsBean() {
	}

	/**
	 * Takes 65 values, every field except the id and the four audit fields, so the new bean keeps
	 * id -1 and null audit values until setters or same-package code assign them.
	 */
	public ScShipperVdaItemsBean(Long ScShipperHdrId, Long EzShipAssnId, Long EzSupplierId, Long AppendicesNoteId,
			Long ContractNoteNbrNoteId, String SupplierNm, String SupplierAddr1Tx, String SupplierAddr2Tx,
			String SupplierAddr3Tx, String SupplierAddr4Tx, String SupplierAddrCityTx, String SupplierAddrStProvNm,
			String SupplierAddrPotCodeTx, String SupplierAddrCountryNm, String ShipToNm, String ShipToAddr1Tx,
			String ShipToAddr2Tx, String ShipToAddr3Tx, String ShipToAddr4Tx, String ShipToAddrCityTx,
			String ShipToAddrStProvNm, String ShipToAddrPostCodeTx, String ShipToAddrCountryNm, String DockAddr1Tx,
			String DockAddr2Tx, String DockAddr3Tx, String DockAddr4Tx, String DockAddr5Tx, String DockAddr6Tx,
			String DockAddr7Tx, String DockAddr8Tx, String DockAddr9Tx, String ForwarderAddr1Tx,
			String ForwarderAddr2Tx, String ForwarderAddr3Tx, String ForwarderAddr4Tx, String ForwarderAddr5Tx,
			String ForwarderAddr6Tx, String ForwarderAddr7Tx, String ForwarderAddr8Tx, String ForwarderAddr9Tx,
			String ForwardingOrdNbrTx, String LoadingLocationTx, EzDate PrintDateTs, String ControllingSupplierTx,
			String ShipmentIdTx, String ForwarderNbrTx, String CustomerIdTx, String ExportNoteTx,
			String HazardousGoodsClassTx, String HazardousGoodsDesignationTx, String FreightTx,
			String ForwardersTransportConsTx, Boolean CashOnDeliveryYn, String CustomerOrderNbrTx, String AccountTx,
			String ConveyanceDescrTx, String ConveyanceCodeTypeTx, String ConveyanceTypeTx,
			String ShipmentContainsLine1Tx, String ShipmentContainsLine2Tx, String ChangedLine1Tx,
			String ChangedLine2Tx, EzDate ArrivalDateTs, String GoodsValueOfSlvsTx) {
		// Assignments follow the field order. Most parameters are String, so passing two arguments
		// in the wrong order still compiles and only shows up as misplaced data, for example in
		// the tag order toXml writes.
		this.ScShipperHdrId = ScShipperHdrId;
		this.EzShipAssnId = EzShipAssnId;
		this.EzSupplierId = EzSupplierId;
		this.AppendicesNoteId = AppendicesNoteId;
		this.ContractNoteNbrNoteId = ContractNoteNbrNoteId;
		this.SupplierNm = SupplierNm;
		this.SupplierAddr1Tx = SupplierAddr1Tx;
		this.SupplierAddr2Tx = SupplierAddr2Tx;
		this.SupplierAddr3Tx = SupplierAddr3Tx;
		this.SupplierAddr4Tx = SupplierAddr4Tx;
		this.SupplierAddrCityTx = SupplierAddrCityTx;
		this.SupplierAddrStProvNm = SupplierAddrStProvNm;
		this.SupplierAddrPotCodeTx = SupplierAddrPotCodeTx;
		this.SupplierAddrCountryNm = SupplierAddrCountryNm;
		this.ShipToNm = ShipToNm;
		this.ShipToAddr1Tx = ShipToAddr1Tx;
		this.ShipToAddr2Tx = ShipToAddr2Tx;
		this.ShipToAddr3Tx = ShipToAddr3Tx;
		this.ShipToAddr4Tx = ShipToAddr4Tx;
		this.ShipToAddrCityTx = ShipToAddrCityTx;
		this.ShipToAddrStProvNm = ShipToAddrStProvNm;
		this.ShipToAddrPostCodeTx = ShipToAddrPostCodeTx;
		this.ShipToAddrCountryNm = ShipToAddrCountryNm;
		this.DockAddr1Tx = DockAddr1Tx;
		this.DockAddr2Tx = DockAddr2Tx;
		this.DockAddr3Tx = DockAddr3Tx;
		this.DockAddr4Tx = DockAddr4Tx;
		this.DockAddr5Tx = DockAddr5Tx;
		this.DockAddr6Tx = DockAddr6Tx;
		this.DockAddr7Tx = DockAddr7Tx;
		this.DockAddr8Tx = DockAddr8Tx;
		this.DockAddr9Tx = DockAddr9Tx;
		this.ForwarderAddr1Tx = ForwarderAddr1Tx;
		this.ForwarderAddr2Tx = ForwarderAddr2Tx;
		this.ForwarderAddr3Tx = ForwarderAddr3Tx;
		this.ForwarderAddr4Tx = ForwarderAddr4Tx;
		this.ForwarderAddr5Tx = ForwarderAddr5Tx;
		this.ForwarderAddr6Tx = ForwarderAddr6Tx;
		this.ForwarderAddr7Tx = ForwarderAddr7Tx;
		this.ForwarderAddr8Tx = ForwarderAddr8Tx;
		this.ForwarderAddr9Tx = ForwarderAddr9Tx;
		this.ForwardingOrdNbrTx = ForwardingOrdNbrTx;
		this.LoadingLocationTx = LoadingLocationTx;
		// PrintDateTs and ArrivalDateTs are stored as the references passed in; this class makes
		// no copy of the EzDate objects.
		this.PrintDateTs = PrintDateTs;
		this.ControllingSupplierTx = ControllingSupplierTx;
		this.ShipmentIdTx = ShipmentIdTx;
		this.ForwarderNbrTx = ForwarderNbrTx;
		this.CustomerIdTx = CustomerIdTx;
		this.ExportNoteTx = ExportNoteTx;
		this.HazardousGoodsClassTx = HazardousGoodsClassTx;
		this.HazardousGoodsDesignationTx = HazardousGoodsDesignationTx;
		this.FreightTx = FreightTx;
		this.ForwardersTransportConsTx = ForwardersTransportConsTx;
		this.CashOnDeliveryYn = CashOnDeliveryYn;
		this.CustomerOrderNbrTx = CustomerOrderNbrTx;
		this.AccountTx = AccountTx;
		this.ConveyanceDescrTx = ConveyanceDescrTx;
		this.ConveyanceCodeTypeTx = ConveyanceCodeTypeTx;
		this.ConveyanceTypeTx = ConveyanceTypeTx;
		this.ShipmentContainsLine1Tx = ShipmentContainsLine1Tx;
		this.ShipmentContainsLine2Tx = ShipmentContainsLine2Tx;
		this.ChangedLine1Tx = ChangedLine1Tx;
		this.ChangedLine2Tx = ChangedLine2Tx;
		this.ArrivalDateTs = ArrivalDateTs;
		this.GoodsValueOfSlvsTx = GoodsValueOfSlvsTx;
	}

	/**
	 * Takes all 70 fields, id and audit values included, for a bean whose stored values are
	 * already known. The id is a primitive long, so a caller cannot pass null here and must pass
	 * -1 to mean unassigned.
	 */
	public ScShipperVdaItemsBean(long ScShipperVdaItemsId, Long ScShipperHdrId, Long EzShipAssnId, Long EzSupplierId,
			Long AppendicesNoteId, Long ContractNoteNbrNoteId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId,
			EzDate UpdateTs, String SupplierNm, String SupplierAddr1Tx, String SupplierAddr2Tx, String SupplierAddr3Tx,
			String SupplierAddr4Tx, String SupplierAddrCityTx, String SupplierAddrStProvNm,
			String SupplierAddrPotCodeTx, String SupplierAddrCountryNm, String ShipToNm, String ShipToAddr1Tx,
			String ShipToAddr2Tx, String ShipToAddr3Tx, String ShipToAddr4Tx, String ShipToAddrCityTx,
			String ShipToAddrStProvNm, String ShipToAddrPostCodeTx, String ShipToAddrCountryNm, String DockAddr1Tx,
			String DockAddr2Tx, String DockAddr3Tx, String DockAddr4Tx, String DockAddr5Tx, String DockAddr6Tx,
			String DockAddr7Tx, String DockAddr8Tx, String DockAddr9Tx, String ForwarderAddr1Tx,
			String ForwarderAddr2Tx, String ForwarderAddr3Tx, String ForwarderAddr4Tx, String ForwarderAddr5Tx,
			String ForwarderAddr6Tx, String ForwarderAddr7Tx, String ForwarderAddr8Tx, String ForwarderAddr9Tx,
			String ForwardingOrdNbrTx, String LoadingLocationTx, EzDate PrintDateTs, String ControllingSupplierTx,
			String ShipmentIdTx, String ForwarderNbrTx, String CustomerIdTx, String ExportNoteTx,
			String HazardousGoodsClassTx, String HazardousGoodsDesignationTx, String FreightTx,
			String ForwardersTransportConsTx, Boolean CashOnDeliveryYn, String CustomerOrderNbrTx, String AccountTx,
			String ConveyanceDescrTx, String ConveyanceCodeTypeTx, String ConveyanceTypeTx,
			String ShipmentContainsLine1Tx, String ShipmentContainsLine2Tx, String ChangedLine1Tx,
			String ChangedLine2Tx, EzDate ArrivalDateTs, String GoodsValueOfSlvsTx) {
		// Sets the id first, then the remaining fields in declaration order, which is the same
		// order the parameters are listed in.
		this.ScShipperVdaItemsId = ScShipperVdaItemsId;
		this.ScShipperHdrId = ScShipperHdrId;
		this.EzShipAssnId = EzShipAssnId;
		this.EzSupplierId = EzSupplierId;
		this.AppendicesNoteId = AppendicesNoteId;
		this.ContractNoteNbrNoteId = ContractNoteNbrNoteId;
		// This constructor and the public setters are the only places the audit user ids and
		// timestamps get values.
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.SupplierNm = SupplierNm;
		this.SupplierAddr1Tx = SupplierAddr1Tx;
		this.SupplierAddr2Tx = SupplierAddr2Tx;
		this.SupplierAddr3Tx = SupplierAddr3Tx;
		this.SupplierAddr4Tx = SupplierAddr4Tx;
		this.SupplierAddrCityTx = SupplierAddrCityTx;
		this.SupplierAddrStProvNm = SupplierAddrStProvNm;
		this.SupplierAddrPotCodeTx = SupplierAddrPotCodeTx;
		this.SupplierAddrCountryNm = SupplierAddrCountryNm;
		this.ShipToNm = ShipToNm;
		this.ShipToAddr1Tx = ShipToAddr1Tx;
		this.ShipToAddr2Tx = ShipToAddr2Tx;
		this.ShipToAddr3Tx = ShipToAddr3Tx;
		this.ShipToAddr4Tx = ShipToAddr4Tx;
		this.ShipToAddrCityTx = ShipToAddrCityTx;
		this.ShipToAddrStProvNm = ShipToAddrStProvNm;
		this.ShipToAddrPostCodeTx = ShipToAddrPostCodeTx;
		this.ShipToAddrCountryNm = ShipToAddrCountryNm;
		this.DockAddr1Tx = DockAddr1Tx;
		this.DockAddr2Tx = DockAddr2Tx;
		this.DockAddr3Tx = DockAddr3Tx;
		this.DockAddr4Tx = DockAddr4Tx;
		this.DockAddr5Tx = DockAddr5Tx;
		this.DockAddr6Tx = DockAddr6Tx;
		this.DockAddr7Tx = DockAddr7Tx;
		this.DockAddr8Tx = DockAddr8Tx;
		this.DockAddr9Tx = DockAddr9Tx;
		this.ForwarderAddr1Tx = ForwarderAddr1Tx;
		this.ForwarderAddr2Tx = ForwarderAddr2Tx;
		this.ForwarderAddr3Tx = ForwarderAddr3Tx;
		this.ForwarderAddr4Tx = ForwarderAddr4Tx;
		this.ForwarderAddr5Tx = ForwarderAddr5Tx;
		this.ForwarderAddr6Tx = ForwarderAddr6Tx;
		this.ForwarderAddr7Tx = ForwarderAddr7Tx;
		this.ForwarderAddr8Tx = ForwarderAddr8Tx;
		this.ForwarderAddr9Tx = ForwarderAddr9Tx;
		this.ForwardingOrdNbrTx = ForwardingOrdNbrTx;
		this.LoadingLocationTx = LoadingLocationTx;
		this.PrintDateTs = PrintDateTs;
		this.ControllingSupplierTx = ControllingSupplierTx;
		this.ShipmentIdTx = ShipmentIdTx;
		this.ForwarderNbrTx = ForwarderNbrTx;
		this.CustomerIdTx = CustomerIdTx;
		this.ExportNoteTx = ExportNoteTx;
		this.HazardousGoodsClassTx = HazardousGoodsClassTx;
		this.HazardousGoodsDesignationTx = HazardousGoodsDesignationTx;
		this.FreightTx = FreightTx;
		this.ForwardersTransportConsTx = ForwardersTransportConsTx;
		this.CashOnDeliveryYn = CashOnDeliveryYn;
		this.CustomerOrderNbrTx = CustomerOrderNbrTx;
		this.AccountTx = AccountTx;
		this.ConveyanceDescrTx = ConveyanceDescrTx;
		this.ConveyanceCodeTypeTx = ConveyanceCodeTypeTx;
		this.ConveyanceTypeTx = ConveyanceTypeTx;
		this.ShipmentContainsLine1Tx = ShipmentContainsLine1Tx;
		this.ShipmentContainsLine2Tx = ShipmentContainsLine2Tx;
		this.ChangedLine1Tx = ChangedLine1Tx;
		this.ChangedLine2Tx = ChangedLine2Tx;
		this.ArrivalDateTs = ArrivalDateTs;
		this.GoodsValueOfSlvsTx = GoodsValueOfSlvsTx;
	}

	/**
	 * Returns the same field as getScShipperVdaItemsId, so it gives a generic key accessor that
	 * always agrees with the named getter.
	 */
	public long getPk() {
		return ScShipperVdaItemsId;
	}

	/**
	 * Primitive long, so it never returns null; -1 means no id has been assigned yet.
	 */
	public long getScShipperVdaItemsId() {
		return ScShipperVdaItemsId;
	}

	/**
	 * The foreign-id getters return boxed Long and may return null when the value was never set.
	 */
	public Long getScShipperHdrId() {
		return ScShipperHdrId;
	}

	public Long getEzShipAssnId() {
		return EzShipAssnId;
	}

	public Long getEzSupplierId() {
		return EzSupplierId;
	}

	public Long getAppendicesNoteId() {
		return AppendicesNoteId;
	}

	public Long getContractNoteNbrNoteId() {
		return ContractNoteNbrNoteId;
	}

	public Long getCreateUserId() {
		return CreateUserId;
	}

	/**
	 * Returns the stored EzDate reference itself; a caller that changes the returned object, if
	 * EzDate allows it, changes this bean's value.
	 */
	public EzDate getCreateTs() {
		return CreateTs;
	}

	public Long getUpdateUserId() {
		return UpdateUserId;
	}

	public EzDate getUpdateTs() {
		return UpdateTs;
	}

	public String getSupplierNm() {
		return SupplierNm;
	}

	public String getSupplierAddr1Tx() {
		return SupplierAddr1Tx;
	}

	public String getSupplierAddr2Tx() {
		return SupplierAddr2Tx;
	}

	public String getSupplierAddr3Tx() {
		return SupplierAddr3Tx;
	}

	public String getSupplierAddr4Tx() {
		return SupplierAddr4Tx;
	}

	public String getSupplierAddrCityTx() {
		return SupplierAddrCityTx;
	}

	public String getSupplierAddrStProvNm() {
		return SupplierAddrStProvNm;
	}

	/**
	 * The getter name keeps the PotCode spelling of its field, and toXml uses the matching
	 * SUPPLIER_ADDR_POT_CODE_TX tag.
	 */
	public String getSupplierAddrPotCodeTx() {
		return SupplierAddrPotCodeTx;
	}

	public String getSupplierAddrCountryNm() {
		return SupplierAddrCountryNm;
	}

	public String getShipToNm() {
		return ShipToNm;
	}

	public String getShipToAddr1Tx() {
		return ShipToAddr1Tx;
	}

	public String getShipToAddr2Tx() {
		return ShipToAddr2Tx;
	}

	public String getShipToAddr3Tx() {
		return ShipToAddr3Tx;
	}

	public String getShipToAddr4Tx() {
		return ShipToAddr4Tx;
	}

	public String getShipToAddrCityTx() {
		return ShipToAddrCityTx;
	}

	public String getShipToAddrStProvNm() {
		return ShipToAddrStProvNm;
	}

	public String getShipToAddrPostCodeTx() {
		return ShipToAddrPostCodeTx;
	}

	public String getShipToAddrCountryNm() {
		return ShipToAddrCountryNm;
	}

	public String getDockAddr1Tx() {
		return DockAddr1Tx;
	}

	public String getDockAddr2Tx() {
		return DockAddr2Tx;
	}

	public String getDockAddr3Tx() {
		return DockAddr3Tx;
	}

	public String getDockAddr4Tx() {
		return DockAddr4Tx;
	}

	public String getDockAddr5Tx() {
		return DockAddr5Tx;
	}

	public String getDockAddr6Tx() {
		return DockAddr6Tx;
	}

	public String getDockAddr7Tx() {
		return DockAddr7Tx;
	}

	public String getDockAddr8Tx() {
		return DockAddr8Tx;
	}

	public String getDockAddr9Tx() {
		return DockAddr9Tx;
	}

	public String getForwarderAddr1Tx() {
		return ForwarderAddr1Tx;
	}

	public String getForwarderAddr2Tx() {
		return ForwarderAddr2Tx;
	}

	public String getForwarderAddr3Tx() {
		return ForwarderAddr3Tx;
	}

	public String getForwarderAddr4Tx() {
		return ForwarderAddr4Tx;
	}

	public String getForwarderAddr5Tx() {
		return ForwarderAddr5Tx;
	}

	public String getForwarderAddr6Tx() {
		return ForwarderAddr6Tx;
	}

	public String getForwarderAddr7Tx() {
		return ForwarderAddr7Tx;
	}

	public String getForwarderAddr8Tx() {
		return ForwarderAddr8Tx;
	}

	public String getForwarderAddr9Tx() {
		return ForwarderAddr9Tx;
	}

	public String getForwardingOrdNbrTx() {
		return ForwardingOrdNbrTx;
	}

	public String getLoadingLocationTx() {
		return LoadingLocationTx;
	}

	public EzDate getPrintDateTs() {
		return PrintDateTs;
	}

	public String getControllingSupplierTx() {
		return ControllingSupplierTx;
	}

	public String getShipmentIdTx() {
		return ShipmentIdTx;
	}

	public String getForwarderNbrTx() {
		return ForwarderNbrTx;
	}

	public String getCustomerIdTx() {
		return CustomerIdTx;
	}

	public String getExportNoteTx() {
		return ExportNoteTx;
	}

	public String getHazardousGoodsClassTx() {
		return HazardousGoodsClassTx;
	}

	public String getHazardousGoodsDesignationTx() {
		return HazardousGoodsDesignationTx;
	}

	public String getFreightTx() {
		return FreightTx;
	}

	public String getForwardersTransportConsTx() {
		return ForwardersTransportConsTx;
	}

	/**
	 * May return null as well as true or false, so callers that unbox it straight into a boolean
	 * will throw on an unset value.
	 */
	public Boolean getCashOnDeliveryYn() {
		return CashOnDeliveryYn;
	}

	public String getCustomerOrderNbrTx() {
		return CustomerOrderNbrTx;
	}

	public String getAccountTx() {
		return AccountTx;
	}

	public String getConveyanceDescrTx() {
		return ConveyanceDescrTx;
	}

	public String getConveyanceCodeTypeTx() {
		return ConveyanceCodeTypeTx;
	}

	public String getConveyanceTypeTx() {
		return ConveyanceTypeTx;
	}

	public String getShipmentContainsLine1Tx() {
		return ShipmentContainsLine1Tx;
	}

	public String getShipmentContainsLine2Tx() {
		return ShipmentContainsLine2Tx;
	}

	public String getChangedLine1Tx() {
		return ChangedLine1Tx;
	}

	public String getChangedLine2Tx() {
		return ChangedLine2Tx;
	}

	public EzDate getArrivalDateTs() {
		return ArrivalDateTs;
	}

	public String getGoodsValueOfSlvsTx() {
		return GoodsValueOfSlvsTx;
	}

	/**
	 * Package-private, like both setScShipperVdaItemsId overloads, so code outside this package
	 * can read the id but cannot assign it. Writes the same field as those overloads.
	 */
	void setPk(long pVal) {
		ScShipperVdaItemsId = pVal;
	}

	/**
	 * Boxed overload. null maps to -1 instead of unboxing and throwing, so 42L stores 42 and null
	 * stores the unassigned marker. A call with a literal null resolves to this overload because
	 * null cannot be a long.
	 */
	void setScShipperVdaItemsId(Long pVal) {
		ScShipperVdaItemsId = (pVal == null ? -1 : pVal);
	}

	/**
	 * Primitive overload, chosen by Java for a plain long argument; stores the value as given with
	 * no range check, so negative values other than -1 are accepted too.
	 */
	void setScShipperVdaItemsId(long pVal) {
		ScShipperVdaItemsId = pVal;
	}

	/**
	 * Like every public setter below, stores the argument as given, with no validation, trimming
	 * or null check, and null is allowed.
	 */
	public void setScShipperHdrId(Long pVal) {
		ScShipperHdrId = pVal;
	}

	public void setEzShipAssnId(Long pVal) {
		EzShipAssnId = pVal;
	}

	public void setEzSupplierId(Long pVal) {
		EzSupplierId = pVal;
	}

	public void setAppendicesNoteId(Long pVal) {
		AppendicesNoteId = pVal;
	}

	public void setContractNoteNbrNoteId(Long pVal) {
		ContractNoteNbrNoteId = pVal;
	}

	/**
	 * The audit setters are public, so any caller can overwrite the creating or updating user and
	 * time; nothing here fills them automatically.
	 */
	public void setCreateUserId(Long pVal) {
		CreateUserId = pVal;
	}

	public void setCreateTs(EzDate pVal) {
		CreateTs = pVal;
	}

	public void setUpdateUserId(Long pVal) {
		UpdateUserId = pVal;
	}

	public void setUpdateTs(EzDate pVal) {
		UpdateTs = pVal;
	}

	public void setSupplierNm(String pVal) {
		SupplierNm = pVal;
	}

	public void setSupplierAddr1Tx(String pVal) {
		SupplierAddr1Tx = pVal;
	}

	public void setSupplierAddr2Tx(String pVal) {
		SupplierAddr2Tx = pVal;
	}

	public void setSupplierAddr3Tx(String pVal) {
		SupplierAddr3Tx = pVal;
	}

	public void setSupplierAddr4Tx(String pVal) {
		SupplierAddr4Tx = pVal;
	}

	public void setSupplierAddrCityTx(String pVal) {
		SupplierAddrCityTx = pVal;
	}

	public void setSupplierAddrStProvNm(String pVal) {
		SupplierAddrStProvNm = pVal;
	}

	/**
	 * Keeps the PotCode spelling of the field; renaming it would also mean changing the getter and
	 * the tag used in toXml.
	 */
	public void setSupplierAddrPotCodeTx(String pVal) {
		SupplierAddrPotCodeTx = pVal;
	}

	public void setSupplierAddrCountryNm(String pVal) {
		SupplierAddrCountryNm = pVal;
	}

	public void setShipToNm(String pVal) {
		ShipToNm = pVal;
	}

	public void setShipToAddr1Tx(String pVal) {
		ShipToAddr1Tx = pVal;
	}

	public void setShipToAddr2Tx(String pVal) {
		ShipToAddr2Tx = pVal;
	}

	public void setShipToAddr3Tx(String pVal) {
		ShipToAddr3Tx = pVal;
	}

	public void setShipToAddr4Tx(String pVal) {
		ShipToAddr4Tx = pVal;
	}

	public void setShipToAddrCityTx(String pVal) {
		ShipToAddrCityTx = pVal;
	}

	public void setShipToAddrStProvNm(String pVal) {
		ShipToAddrStProvNm = pVal;
	}

	public void setShipToAddrPostCodeTx(String pVal) {
		ShipToAddrPostCodeTx = pVal;
	}

	public void setShipToAddrCountryNm(String pVal) {
		ShipToAddrCountryNm = pVal;
	}

	public void setDockAddr1Tx(String pVal) {
		DockAddr1Tx = pVal;
	}

	public void setDockAddr2Tx(String pVal) {
		DockAddr2Tx = pVal;
	}

	public void setDockAddr3Tx(String pVal) {
		DockAddr3Tx = pVal;
	}

	public void setDockAddr4Tx(String pVal) {
		DockAddr4Tx = pVal;
	}

	public void setDockAddr5Tx(String pVal) {
		DockAddr5Tx = pVal;
	}

	public void setDockAddr6Tx(String pVal) {
		DockAddr6Tx = pVal;
	}

	public void setDockAddr7Tx(String pVal) {
		DockAddr7Tx = pVal;
	}

	public void setDockAddr8Tx(String pVal) {
		DockAddr8Tx = pVal;
	}

	public void setDockAddr9Tx(String pVal) {
		DockAddr9Tx = pVal;
	}

	public void setForwarderAddr1Tx(String pVal) {
		ForwarderAddr1Tx = pVal;
	}

	public void setForwarderAddr2Tx(String pVal) {
		ForwarderAddr2Tx = pVal;
	}

	public void setForwarderAddr3Tx(String pVal) {
		ForwarderAddr3Tx = pVal;
	}

	public void setForwarderAddr4Tx(String pVal) {
		ForwarderAddr4Tx = pVal;
	}

	public void setForwarderAddr5Tx(String pVal) {
		ForwarderAddr5Tx = pVal;
	}

	public void setForwarderAddr6Tx(String pVal) {
		ForwarderAddr6Tx = pVal;
	}

	public void setForwarderAddr7Tx(String pVal) {
		ForwarderAddr7Tx = pVal;
	}

	public void setForwarderAddr8Tx(String pVal) {
		ForwarderAddr8Tx = pVal;
	}

	public void setForwarderAddr9Tx(String pVal) {
		ForwarderAddr9Tx = pVal;
	}

	public void setForwardingOrdNbrTx(String pVal) {
		ForwardingOrdNbrTx = pVal;
	}

	public void setLoadingLocationTx(String pVal) {
		LoadingLocationTx = pVal;
	}

	public void setPrintDateTs(EzDate pVal) {
		PrintDateTs = pVal;
	}

	public void setControllingSupplierTx(String pVal) {
		ControllingSupplierTx = pVal;
	}

	public void setShipmentIdTx(String pVal) {
		ShipmentIdTx = pVal;
	}

	public void setForwarderNbrTx(String pVal) {
		ForwarderNbrTx = pVal;
	}

	public void setCustomerIdTx(String pVal) {
		CustomerIdTx = pVal;
	}

	public void setExportNoteTx(String pVal) {
		ExportNoteTx = pVal;
	}

	public void setHazardousGoodsClassTx(String pVal) {
		HazardousGoodsClassTx = pVal;
	}

	public void setHazardousGoodsDesignationTx(String pVal) {
		HazardousGoodsDesignationTx = pVal;
	}

	public void setFreightTx(String pVal) {
		FreightTx = pVal;
	}

	public void setForwardersTransportConsTx(String pVal) {
		ForwardersTransportConsTx = pVal;
	}

	/**
	 * Accepts null to clear the flag back to unset, distinct from setting false.
	 */
	public void setCashOnDeliveryYn(Boolean pVal) {
		CashOnDeliveryYn = pVal;
	}

	public void setCustomerOrderNbrTx(String pVal) {
		CustomerOrderNbrTx = pVal;
	}

	public void setAccountTx(String pVal) {
		AccountTx = pVal;
	}

	public void setConveyanceDescrTx(String pVal) {
		ConveyanceDescrTx = pVal;
	}

	public void setConveyanceCodeTypeTx(String pVal) {
		ConveyanceCodeTypeTx = pVal;
	}

	public void setConveyanceTypeTx(String pVal) {
		ConveyanceTypeTx = pVal;
	}

	public void setShipmentContainsLine1Tx(String pVal) {
		ShipmentContainsLine1Tx = pVal;
	}

	public void setShipmentContainsLine2Tx(String pVal) {
		ShipmentContainsLine2Tx = pVal;
	}

	public void setChangedLine1Tx(String pVal) {
		ChangedLine1Tx = pVal;
	}

	public void setChangedLine2Tx(String pVal) {
		ChangedLine2Tx = pVal;
	}

	public void setArrivalDateTs(EzDate pVal) {
		ArrivalDateTs = pVal;
	}

	public void setGoodsValueOfSlvsTx(String pVal) {
		GoodsValueOfSlvsTx = pVal;
	}

	/**
	 * Builds the XML by appending a start tag from strTag, strId and strDescr, then one data tag
	 * for each field in a fixed order, then an end tag. The row id itself is never written. With
	 * bInclKeys false there are 62 data tags; with true, seven key tags come first for 69. The
	 * four EzDate fields use the createDataTag overload that also takes user, while the rest use
	 * the two-argument form.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// A local buffer that lives only for this call, so this method keeps no state between
		// calls.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Gates the five foreign ids and the two audit user ids, so a caller can leave out the
		// internal ids and still get the full descriptive content.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_ASSN_ID", getEzShipAssnId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("APPENDICES_NOTE_ID", getAppendicesNoteId()));
			sb.append(BeanUtility.createDataTag("CONTRACT_NOTE_NBR_NOTE_ID", getContractNoteNbrNoteId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		// Timestamps are written whatever bInclKeys says and are passed the user, so their output
		// can depend on which User is given.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_ADDR_1_TX", getSupplierAddr1Tx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_ADDR_2_TX", getSupplierAddr2Tx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_ADDR_3_TX", getSupplierAddr3Tx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_ADDR_4_TX", getSupplierAddr4Tx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_ADDR_CITY_TX", getSupplierAddrCityTx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_ADDR_ST_PROV_NM", getSupplierAddrStProvNm()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_ADDR_POT_CODE_TX", getSupplierAddrPotCodeTx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_ADDR_COUNTRY_NM", getSupplierAddrCountryNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_ADDR_1_TX", getShipToAddr1Tx()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_ADDR_2_TX", getShipToAddr2Tx()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_ADDR_3_TX", getShipToAddr3Tx()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_ADDR_4_TX", getShipToAddr4Tx()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_ADDR_CITY_TX", getShipToAddrCityTx()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_ADDR_ST_PROV_NM", getShipToAddrStProvNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_ADDR_POST_CODE_TX", getShipToAddrPostCodeTx()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_ADDR_COUNTRY_NM", getShipToAddrCountryNm()));
		sb.append(BeanUtility.createDataTag("DOCK_ADDR_1_TX", getDockAddr1Tx()));
		sb.append(BeanUtility.createDataTag("DOCK_ADDR_2_TX", getDockAddr2Tx()));
		sb.append(BeanUtility.createDataTag("DOCK_ADDR_3_TX", getDockAddr3Tx()));
		sb.append(BeanUtility.createDataTag("DOCK_ADDR_4_TX", getDockAddr4Tx()));
		sb.append(BeanUtility.createDataTag("DOCK_ADDR_5_TX", getDockAddr5Tx()));
		sb.append(BeanUtility.createDataTag("DOCK_ADDR_6_TX", getDockAddr6Tx()));
		sb.append(BeanUtility.createDataTag("DOCK_ADDR_7_TX", getDockAddr7Tx()));
		sb.append(BeanUtility.createDataTag("DOCK_ADDR_8_TX", getDockAddr8Tx()));
		sb.append(BeanUtility.createDataTag("DOCK_ADDR_9_TX", getDockAddr9Tx()));
		sb.append(BeanUtility.createDataTag("FORWARDER_ADDR_1_TX", getForwarderAddr1Tx()));
		sb.append(BeanUtility.createDataTag("FORWARDER_ADDR_2_TX", getForwarderAddr2Tx()));
		sb.append(BeanUtility.createDataTag("FORWARDER_ADDR_3_TX", getForwarderAddr3Tx()));
		sb.append(BeanUtility.createDataTag("FORWARDER_ADDR_4_TX", getForwarderAddr4Tx()));
		sb.append(BeanUtility.createDataTag("FORWARDER_ADDR_5_TX", getForwarderAddr5Tx()));
		sb.append(BeanUtility.createDataTag("FORWARDER_ADDR_6_TX", getForwarderAddr6Tx()));
		sb.append(BeanUtility.createDataTag("FORWARDER_ADDR_7_TX", getForwarderAddr7Tx()));
		sb.append(BeanUtility.createDataTag("FORWARDER_ADDR_8_TX", getForwarderAddr8Tx()));
		sb.append(BeanUtility.createDataTag("FORWARDER_ADDR_9_TX", getForwarderAddr9Tx()));
		sb.append(BeanUtility.createDataTag("FORWARDING_ORD_NBR_TX", getForwardingOrdNbrTx()));
		sb.append(BeanUtility.createDataTag("LOADING_LOCATION_TX", getLoadingLocationTx()));
		// Print and arrival dates go through the same user-aware overload as the audit timestamps.
		sb.append(BeanUtility.createDataTag("PRINT_DATE_TS", getPrintDateTs(), user));
		sb.append(BeanUtility.createDataTag("CONTROLLING_SUPPLIER_TX", getControllingSupplierTx()));
		sb.append(BeanUtility.createDataTag("SHIPMENT_ID_TX", getShipmentIdTx()));
		sb.append(BeanUtility.createDataTag("FORWARDER_NBR_TX", getForwarderNbrTx()));
		sb.append(BeanUtility.createDataTag("CUSTOMER_ID_TX", getCustomerIdTx()));
		sb.append(BeanUtility.createDataTag("EXPORT_NOTE_TX", getExportNoteTx()));
		sb.append(BeanUtility.createDataTag("HAZARDOUS_GOODS_CLASS_TX", getHazardousGoodsClassTx()));
		sb.append(BeanUtility.createDataTag("HAZARDOUS_GOODS_DESIGNATION_TX", getHazardousGoodsDesignationTx()));
		sb.append(BeanUtility.createDataTag("FREIGHT_TX", getFreightTx()));
		sb.append(BeanUtility.createDataTag("FORWARDERS_TRANSPORT_CONS_TX", getForwardersTransportConsTx()));
		// The Boolean is passed as is, so what appears for null depends on how BeanUtility's
		// createDataTag handles a null Boolean.
		sb.append(BeanUtility.createDataTag("CASH_ON_DELIVERY_YN", getCashOnDeliveryYn()));
		sb.append(BeanUtility.createDataTag("CUSTOMER_ORDER_NBR_TX", getCustomerOrderNbrTx()));
		sb.append(BeanUtility.createDataTag("ACCOUNT_TX", getAccountTx()));
		sb.append(BeanUtility.createDataTag("CONVEYANCE_DESCR_TX", getConveyanceDescrTx()));
		sb.append(BeanUtility.createDataTag("CONVEYANCE_CODE_TYPE_TX", getConveyanceCodeTypeTx()));
		sb.append(BeanUtility.createDataTag("CONVEYANCE_TYPE_TX", getConveyanceTypeTx()));
		sb.append(BeanUtility.createDataTag("SHIPMENT_CONTAINS_LINE_1_TX", getShipmentContainsLine1Tx()));
		sb.append(BeanUtility.createDataTag("SHIPMENT_CONTAINS_LINE_2_TX", getShipmentContainsLine2Tx()));
		sb.append(BeanUtility.createDataTag("CHANGED_LINE_1_TX", getChangedLine1Tx()));
		sb.append(BeanUtility.createDataTag("CHANGED_LINE_2_TX", getChangedLine2Tx()));
		sb.append(BeanUtility.createDataTag("ARRIVAL_DATE_TS", getArrivalDateTs(), user));
		sb.append(BeanUtility.createDataTag("GOODS_VALUE_OF_SLVS_TX", getGoodsValueOfSlvsTx()));
		// The end tag is built from strTag only; strId and strDescr affect just the start tag.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Shortcut with null tag, id, description and user, and keys included, giving the 69-tag form.
	 * How a null tag and a null user come out depends on BeanUtility.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}

	/**
	 * Shortcut that keeps the caller's tag, key choice and user but passes null for id and
	 * description.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	@Override
	public String toString() {
		// Returns the no-argument toXml output, so printing or concatenating a bean produces its
		// full XML with keys and every address line, not a short label.
		return toXml();
	}

	@Override
	public boolean equals(Object obj) {
		ScShipperVdaItemsBean b2;

		// Compares class names as strings rather than using instanceof, so a subclass instance and
		// a plain ScShipperVdaItemsBean never equal each other, even with the same id.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
			return false;
		b2 = (ScShipperVdaItemsBean) obj;
		// Only the id decides equality. Two beans with id 7 but different supplier names are
		// equal, and two new beans both at -1 are equal too.
		if (this.getScShipperVdaItemsId() != b2.getScShipperVdaItemsId())
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes only the id, which keeps hashCode consistent with equals. A bean with id 7 always
		// hashes the same, and changing its id through setPk while it sits in a hash-based set or
		// map moves it out of its bucket.
		HashCodeBuilder builder = new HashCodeBuilder();
		return builder.append(getScShipperVdaItemsId()).toHashCode();
	}
}
