/*
 * Assembles the supplier cross-reference screen under supplier_xref: user info, any messages, the
 * calling screen and selected supplier, the internal supplier ids, and one facility element per
 * facility. Each facility element holds the external supplier id mapped to that facility. The
 * facility step walks the facility list and the xref view list side by side and moves the xref
 * iterator forward only when facility names match. Both lists therefore need the same
 * facility-name order for every mapping to be found. After an error the facility values come from
 * the facSupList map in the input params instead of the stored mappings.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.to.SupplierXrefTO;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppXrefUniqueIdViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierXrefViewBean;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Builds xml for supplier xref ui update
 */
public class SupplierXrefBuilder extends AbstractXmlBuilder {

    /**
     * build reads the fields of this object directly rather than through getters.
     */
    SupplierXrefTO xrefTO;
    /**
     * Holds Message objects, and a null list means no messageList element is written.
     */
    Collection messageList = null;


    public SupplierXrefBuilder(SupplierXrefTO  xrefTO, Collection messageList, HashMap inputParams,
                                Connection conn, User user) throws ParseException {
        super(inputParams, conn, user);
        this.xrefTO = xrefTO;
        this.messageList = messageList;
    }


    /**
     * Empty, so this builder accepts its input params without checks.
     */
    public void validateInputParams() throws SupplyWebMessageException {

    }


    public void build() throws SupplyWebMessageException {



        Element root = doc.createElement("supplier_xref");
		doc.appendChild(root);
        addUserInfo(append(root, "user"));
        if (messageList != null){
            createMessages(root);
        }
        
		Element fromScreen = append(root, "fromScreen");
		// A null or empty screen value still produces the element with an empty value attribute,
		// so the element is always present.
		if (xrefTO.fromScreen != null && xrefTO.fromScreen.length() > 0 ){
			fromScreen.setAttribute("value", XmlUtil.objectToString(xrefTO.fromScreen));
		}
		else {
			fromScreen.setAttribute("value", "");
		}
        
		Element selectedSupplier = append(root, "selectedSupplier");
		if (xrefTO.selectedSupplierIdTx != null && xrefTO.selectedSupplierIdTx.length() > 0 ){
			selectedSupplier.setAttribute("value", XmlUtil.objectToString(xrefTO.selectedSupplierIdTx));
		}
		else {
			selectedSupplier.setAttribute("value", "");
		}
        
        // supplierList is created only when the internal list is non-null, and an empty list gives
        // an empty supplierList.
        if (xrefTO.internalSupplierList != null){
            Iterator it = xrefTO.internalSupplierList.iterator();
            EzSuppXrefUniqueIdViewBean bean;
            Element suppliers = append(root, "supplierList");
            while(it.hasNext()){
                bean =  (EzSuppXrefUniqueIdViewBean) it.next();
                Element detailElement = append(suppliers, "supplier");
                detailElement.setAttribute("value", XmlUtil.objectToString(bean.getInternalSupplierIdTx()));
            }
        }
        
        createFacilityElements(root, inputParams);


    }
    

    /**
     * Merges two ordered lists by facility name, ignoring case. With facilities A, B, C and xref
     * rows for A and C: A matches and moves the xref iterator to C, B gets an empty value, and C
     * matches.
     */
    private void createFacilityElements(Element root, HashMap inputParams){
        EzFacilityBean facBean = null;
        EzSupplierXrefViewBean xrefBean = null;
        Element facilityCountElem = append(root, "facilityCount");
        // facilityList must be non-null, because its size is read before the loop.
        facilityCountElem.setAttribute("value", String.valueOf(xrefTO.facilityList.size()));
        boolean xrefHasData = false;
        Iterator xrefIt = null;
        if (xrefTO.xrefViewList != null && xrefTO.xrefViewList.size() > 0 ){
            xrefHasData = true;    
            xrefIt = xrefTO.xrefViewList.iterator();
            // The first xref row is read ahead of the loop so that each facility can be compared
            // against it.
            xrefBean = (EzSupplierXrefViewBean)xrefIt.next();
        }
        
        Iterator facIt = xrefTO.facilityList.iterator();
        Element facilities = append(root, "facilityList");
        int facilityCount = 0;
        HashMap facSupList = (HashMap) inputParams.get("facSupList");
        
        while (facIt.hasNext()){
            facilityCount++;
            facBean = (EzFacilityBean)facIt.next();
            Element detailElement = append(facilities, "facility");
            if (xrefHasData && xrefBean != null && facBean.getFacilityNm().equalsIgnoreCase(xrefBean.getFacilityNm())){
                // When ErrorOccured is the string true, the value is read from facSupList using
                // the facility id as a Long key, so the entries the user made are shown again.
                // This requires facSupList to be present.
                if ("true".equals(inputParams.get("ErrorOccured"))) {
                    detailElement.setAttribute("value", (String) facSupList.get(new Long(facBean.getEzFacilityId())));
                } else {
                    detailElement.setAttribute("value", XmlUtil.objectToString(xrefBean.getExternalSupplierIdTx()));
                }
                // The iterator moves forward only after a match. Once the xref rows run out,
                // xrefBean stays on the last row.
                if (xrefIt.hasNext()){
                    xrefBean = (EzSupplierXrefViewBean)xrefIt.next();
                }
            }
            else{
                detailElement.setAttribute("value", "");
            }
            detailElement.setAttribute("facilityName", XmlUtil.objectToString(facBean.getFacilityNm()));
            detailElement.setAttribute("facilityId", String.valueOf(facBean.getEzFacilityId()));
            // count is the facility's position in the list, starting at 1.
            detailElement.setAttribute("count", String.valueOf(facilityCount));
        }
    }


    /**
     * Each message gets its own message element, with its text rendered in the user's locale as
     * the value attribute.
     */
    private void  createMessages(Element root){
        Element msgListElem = append(root, "messageList");
        Iterator it = messageList.iterator();
        while (it.hasNext()){
            Message msg = (Message)it.next();
            Element msgElem = append(msgListElem, "message");
            msgElem.setAttribute("value", msg.getMessage(user.getLocale()));
        }
    }



}
