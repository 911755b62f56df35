/*
 * Builds an XML document rooted at OPMgmtConsole that lists operations together with the part and
 * operation filter, user messages and paging. build() adds the user, buyer and messages nodes,
 * logs each message in the user's locale, runs validateInputParams, then writes the FilterCriteria
 * header, one Operation element per list entry, and paging info. validateInputParams is the only
 * place that assigns the messages field; it reads the value from inputParams.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.op.OpOperationListViewBean;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.outsideProcessing.to.OperationFilterWrapperObject;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class OperationMgmtConsoleBuilder extends AbstractXmlBuilder {
    private Collection operationList;

    private OperationFilterWrapperObject operationFilterWrapperObject;

    private Collection messages = null;

    private Integer loadCount;
    private Integer loadQueryCount;
    private Integer currentPageNumber;

    public OperationMgmtConsoleBuilder(Collection operationList,OperationFilterWrapperObject operationFilterWrapperObject 
    		,HashMap inputParams, Integer loadCount, Integer loadQueryCount, Integer currentPageNumber, Connection conn, User user) throws ParseException {
        super(inputParams, conn, user);
        this.operationList = operationList;
        this.operationFilterWrapperObject = operationFilterWrapperObject;
        this.loadCount = loadCount;
        this.loadQueryCount = loadQueryCount;
        this.currentPageNumber = currentPageNumber;
    }

    public void validateInputParams() throws SupplyWebMessageException,
            ParseException {
    	super.validateInputParams();
        // Takes the messages entry from the request parameters through ArrayUtil and casts it to a
        // Collection. A value of any other type would raise a ClassCastException here.
        messages = (Collection)ArrayUtil.getObject("messages", inputParams);
    }

    public void build() throws SupplyWebMessageException {
    	
        Element root = (Element) doc.appendChild(doc
        .createElement("OPMgmtConsole"));
        
        addUserInfo(append(root, "user"));
        addBuyerInfo(append(root, "buyer"));
        addMessages(append(root, "messages"), messages);
        
        Message msg = null;
        // Only writes messages to the debug log and adds nothing to the document. Nothing is
        // logged when the collection is null or empty.
        if(messages!=null && messages.size()>0) {
        	Iterator messageListItr = messages.iterator();
        	while(messageListItr.hasNext()) {
        		msg = (Message)messageListItr.next();
        		Debug.println(Debug.INFO,"messages->"+msg.getMessage(user.getLocale()));
        	}
        }
        
        // A ParseException is logged and the build continues, so the header and list are still
        // written.
        try {
            validateInputParams();
        } catch (ParseException pe) {
            Debug.println(Debug.ERROR, "Not a proper Number ");
        }
        /*********For Header****************/
        buildHeader(root);
        /*******For Details***************/
        buildOperationList(root);
        // Paging is added unconditionally, with whatever counts the constructor received.
        XmlUtil.addPagingInfo(doc, root, user, loadCount,
                currentPageNumber, loadQueryCount);
    }

    private void buildHeader(Element root) throws SupplyWebMessageException {
        Element parent = append(root, "FilterCriteria");
        // The part and the operation are each written as a display name, with the matching id in
        // an id attribute.
        append(parent, "part", operationFilterWrapperObject.getPart()).setAttribute(
                "id", String.valueOf(operationFilterWrapperObject.getPtPartMstrId()));
        append(parent, "operation", operationFilterWrapperObject.getOperation()).setAttribute(
                "id", String.valueOf(operationFilterWrapperObject.getOperationId()));
       
    }

    /**
     * Adds one Operation element per bean in iteration order. A null list leaves operationList
     * empty.
     */
    private void buildOperationList(Element root) {
        OpOperationListViewBean opOperationListViewBean = null;
        Iterator operationListItr = null;
        Element child = null;
        Element parent = append(root, "operationList");
        if(operationList != null) {
        	operationListItr = operationList.iterator();
        	while(operationListItr.hasNext()) {
        		opOperationListViewBean = (OpOperationListViewBean)operationListItr.next();
        		child = append(parent, "Operation");
        		appendId(child, "operationId",  opOperationListViewBean.getOpOperationId());
        		// An active flag of Y in either case is written as Yes, and any other value as No.
        		// The flag must be non-null, because equalsIgnoreCase is called on it.
        		append(child, "active",  opOperationListViewBean.getActiveYn().equalsIgnoreCase("Y")?"Yes":"No");
        		append(child, "code",  opOperationListViewBean.getOperationCd());
        		append(child, "name",  opOperationListViewBean.getOperationTx());
        		// A missing duration is written as 0 rather than passed on as null. For example, a
        		// null getDurationDaysNo gives a duration of 0.
        		append(child, "duration",  (opOperationListViewBean.getDurationDaysNo()==null?
        				new Long(0):opOperationListViewBean.getDurationDaysNo()));
        	}
        }

    }

}
