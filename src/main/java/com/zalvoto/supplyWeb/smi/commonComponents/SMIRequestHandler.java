/*
 * Builds an SMIRequest from a map of request parameters and, in the same pass, an SMIFilter that
 * records the selections and paging of the requesting page. Each id goes through the id helper, so
 * a missing, blank or -1 value becomes null, meaning no narrowing. The request is filled first and
 * the filter then copies its ids, so the filter sees the supplier default. A bad number in an id,
 * pageNo or loadCount ends in InvalidSMIRequestException with INVALID_NUMBER and the parse
 * message.
 */
package com.zalvoto.supplyWeb.smi.commonComponents;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.smi.exceptions.InvalidSMIRequestException;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIFilter;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIRequest;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.util.HashMap;

/**
 * Turns the parameters of an SMI page request into an SMIRequest with the filter selections it
 * came from. A selection of -1 means "all". Parameters: requestType (or mode), ezFacilityId,
 * ezShipToId, ezShipFromId, ezBuyerSupplierId (a supplier user's own by default), ptPartMstrId,
 * smiPartId, inTransitDays, engLvl, modelYear, poNumber, planner, invStat, partType, partStatus,
 * sortBy, pageNo and, for the paged list, loadCount and the display texts of the selections.
 */
public class SMIRequestHandler {

	/** Message when a number of the request is not valid. */
	private static final int INVALID_NUMBER = 1011;

	/**
	 * The user must be non-null whenever ezBuyerSupplierId is missing, blank or -1, because only
	 * then is it dereferenced.
	 */
	public static SMIRequest createNativeSMIRequest(HashMap params, User user) throws InvalidSMIRequestException {
		SMIRequest request = new SMIRequest();
		SMIFilter filter = new SMIFilter();
		try {
			String type = ArrayUtil.getString("requestType", params);
			// requestType wins and mode is the fallback. For example, with requestType missing and
			// mode=pdf the type is pdf, which also turns HTMLMode off below.
			request.setRequestType(type != null ? type : ArrayUtil.getString("mode", params));
			request.setFacilityId(id(params, "ezFacilityId"));
			request.setShipToId(id(params, "ezShipToId"));
			request.setShipFromId(id(params, "ezShipFromId"));
			Long supplierId = id(params, "ezBuyerSupplierId");
			// A supplier given in the parameters takes precedence. So -1 from a user who has a
			// supplier bean still narrows to that user's own supplier pk.
			if (supplierId == null && user.getEzBuyerSupplierBean() != null)
				supplierId = new Long(user.getEzBuyerSupplierBean().getPk());
			request.setSupplierId(supplierId);
			request.setPartMasterId(id(params, "ptPartMstrId"));
			request.setSmiPartId(id(params, "smiPartId"));
			// inTransitDays also goes through the id helper, so -1 or blank becomes null, and a
			// non-integer raises the invalid-number exception.
			request.setInTransitDays(id(params, "inTransitDays"));
			request.setEngineeringLevel(ArrayUtil.getString("engLvl", params));
			request.setModelYear(ArrayUtil.getString("modelYear", params));
			request.setPurchaseOrderNumber(ArrayUtil.getString("poNumber", params));

			filter.setFacilityId(request.getFacilityId());
			filter.setShipToId(request.getShipToId());
			filter.setSupplierId(request.getSupplierId());
			filter.setPartMasterId(request.getPartMasterId());
			// The two part flags are complements: no part id selects all parts.
			filter.setAllPartsSelection(request.getPartMasterId() == null);
			filter.setSpecificPartIdAvailable(request.getPartMasterId() != null);
			String planner = ArrayUtil.getString("planner", params);
			// planner is text rather than an id, so -1 is cleared here by hand. A blank planner is
			// kept as given but is flagged as empty.
			if ("-1".equals(planner))
				planner = null;
			filter.setPlannerId(planner);
			filter.setPlannerIdEmpty(planner == null || planner.trim().length() == 0);
			// These three preferences are tested only for presence. Their values are still parsed,
			// so a bad number fails, but the values are not kept.
			filter.setInventoryStatusPreferenceALL(id(params, "invStat") == null);
			filter.setPartTypePreferenceAll(id(params, "partType") == null);
			filter.setProcurementTypePreferenceAll(id(params, "partStatus") == null);
			filter.setInventoryStatusPreferenceDisplayValue(ArrayUtil.getString("invStatText", params));
			filter.setPartTypePreferenceDisplayValue(ArrayUtil.getString("partTypeText", params));
			filter.setProcurementTypePreferenceDisplayValue(ArrayUtil.getString("partStatusText", params));
			filter.setFacilityIdDisplayValue(ArrayUtil.getString("facilityName", params));
			filter.setShipToIdDisplayValue(ArrayUtil.getString("shipToName", params));
			filter.setSupplierIdDisplayValue(ArrayUtil.getString("supplierName", params));
			filter.setPartMasterIdDisplayValue(ArrayUtil.getString("partNumber", params));
			filter.setSortOrder(ArrayUtil.getString("sortBy", params));
			String pageNo = ArrayUtil.getString("pageNo", params);
			// A missing pageNo defaults to 1. A given one is kept as text and also parsed, so "3"
			// gives pageToDisplay 3 and "x" throws.
			filter.setPageNoValue(pageNo == null ? "1" : pageNo);
			filter.pageToDisplay = Integer.parseInt(filter.getPageNoValue());
			String loadCount = ArrayUtil.getString("loadCount", params);
			filter.loadCount = loadCount == null ? 0 : Integer.parseInt(loadCount);
			// HTML output applies unless mode is pdf or fileFormat is csv, both compared ignoring
			// case, so mode=PDF alone gives false.
			filter.HTMLMode = !"pdf".equalsIgnoreCase(ArrayUtil.getString("mode", params))
					&& !"csv".equalsIgnoreCase(ArrayUtil.getString("fileFormat", params));
		} catch (NumberFormatException nfe) {
			// Only number errors are translated, and the original filter criteria are attached
			// only when parsing succeeds.
			throw new InvalidSMIRequestException(INVALID_NUMBER, nfe.getMessage());
		}
		request.setOriginalFilterCriteria(filter);
		return request;
	}

	/** A numeric id parameter; null when missing, empty or -1. */
	private static Long id(HashMap params, String name) {
		String value = ArrayUtil.getString(name, params);
		if (value == null || value.trim().length() == 0)
			return null;
		long id = Long.parseLong(value.trim());
		// The value is trimmed before parsing, so " 42 " gives 42. Only exactly -1 maps to null;
		// other negative numbers pass through.
		return id == -1 ? null : new Long(id);
	}
}
