/*
 * Prepares the maps behind the model route screens. Each method parses ids from the request map
 * with the user's number locale and, except checpointAdd, runs a security delegate check that
 * throws message 100223 when access is refused. The methods then call ModelRouteFacade and return
 * a map of values for the view; checpointAdd instead writes back into and returns the map it was
 * given. listModelRoutes also sorts the routes by name and cuts out one page. Facade lookups that
 * find nothing either become a message collection under "messageColl" or are rethrown as a message
 * exception. Each call builds its own facade, and no state is kept between calls.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttModuleRouteViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.GttSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.ModelRouteFacade;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelCheckpoint;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelRoute;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelRouteFilterWrapperObject;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public class ModelRoutePresenter extends ResponsePresenterImpl
{

    /**
     * Description: This method lists the model routes on the basis of filter criteria
     **/

    public HashMap listModelRoutes(HashMap input,Connection conn,User user) throws ParseException,SupplyWebMessageException
    {
        // 1-based position of the first record on the requested page; it is only computed when
        // "listSize" is supplied.
        int startIndex = 0;
        HashMap output = new HashMap();
        // Any of these ids may be null, and only the non-null ones are echoed into the output
        // below.
        Long ezBuyerSupplierId		= ArrayUtil.getLong("ezBuyerSupplierId",user.getNumberLocale(),input);
        Long ezShipFromId           = ArrayUtil.getLong("ezShipFromId",user.getNumberLocale(), input);
        Long ezShipToId             = ArrayUtil.getLong("ezShipToId",user.getNumberLocale(), input);
        Long ezFacilityId           = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(), input);
        
		if (ezBuyerSupplierId != null) {
            output.put("ezBuyerSupplierId",ezBuyerSupplierId);
            // The check is given the raw input map, not the parsed id, and runs only when a
            // buyer-supplier id is present; a refusal throws before any facade call.
            boolean EzBuyerSupplierIdSecurityFlag = GttSecurityCheckDelegate.getInstance().EzBuyerSupplierIdSecurityCheck(input,user,conn);
            if(!EzBuyerSupplierIdSecurityFlag){
                 throw new SupplyWebMessageException(100223);
            }
        }
        if (ezShipFromId != null){
            output.put("ezShipFromId",ezShipFromId);
        }
        if (ezFacilityId != null) {
            output.put("ezFacilityId",ezFacilityId);
        }
        if (ezShipToId != null) {
            output.put("ezShipToId",ezShipToId);
        }
        // The filter wrapper is loaded with whatever ids were given, including nulls.
        ModelRouteFacade modelRouteFacade = new ModelRouteFacade();
        try
        {
        	// A missing wrapper is not fatal: the error is logged, message 56000 is set, and the
        	// route listing below still runs.
        	ModelRouteFilterWrapperObject modelRouteFilterWO = modelRouteFacade.getModelRouteFilterWrapperObject(conn,user,ezBuyerSupplierId, ezShipFromId, ezFacilityId, ezShipToId);
            output.put("modelRouteFilterWO",modelRouteFilterWO);
        } catch (ItemNotFoundException infe)
        {
            Debug.println(Debug.ERROR,"Error loading ModelRouteFilterWrapperObject");
            output.put("messageColl",Message.setMessage(56000));
        }
        // "listSize" is cast straight to Integer, so it must already be an Integer object in the
        // map, not a String.
        Integer loadCount = (Integer) input.get("listSize");
        if (loadCount != null)
        {
            String currentPageString = ArrayUtil.getString("pageToDisplay", input);
            // With no page given, the first page is shown.
            if (currentPageString == null) currentPageString = "1";
            try
            {
                Integer currentPageNumber = new Integer(currentPageString);
                // Example: loadCount 10 and page 3 give startIndex 10 * (3 - 1) + 1 = 21, so the
                // page starts at the 21st record.
                startIndex = loadCount.intValue() * (currentPageNumber.intValue() -1) + 1;
                output.put("currentPageNumber",currentPageNumber);
                output.put("loadCount",loadCount);
            } catch (NumberFormatException nfe)
            {
                Debug.println(Debug.ERROR,"number format exception");
                // A page value that is not a whole number ends the request as SupplyWebError 1011,
                // with the parse error attached as the cause.
                throw new SupplyWebError(1011, nfe);
            }
        }

        try
        {
            // Read and then set loadQueryCount - this tells us how
            // many actual records were selected so that we can set the paging accordingly
            // we return all records in one array

            Collection gttModelRouteListViewBeanColl = modelRouteFacade.findModelRoutesByFilter(user, conn, ezBuyerSupplierId, ezShipFromId,ezFacilityId,ezShipToId);
            // Sort this collection by routenames
		     Collections.sort((ArrayList)gttModelRouteListViewBeanColl, new Comparator() {
		       // Names are compared with compareToIgnoreCase, so "Alpha" and "alpha" sort as
		       // equal; Collections.sort is stable, so such names keep the order the facade
		       // returned them in.
		       public int compare(Object o1, Object o2) {
		           GttModuleRouteViewBean b1 = (GttModuleRouteViewBean)o1;
		           GttModuleRouteViewBean b2 = (GttModuleRouteViewBean)o2;
		           return (b1.getModelRouteNm().compareToIgnoreCase(b2.getModelRouteNm()));
		       }
		     });
			
            // The full sorted list is stored first; it is replaced below by either the page or a
            // copy of the whole list.
            output.put("gttModelRouteListViewBeanColl",gttModelRouteListViewBeanColl);
            // loadQueryCount is the total before paging, so the view can work out how many pages
            // exist.
            Integer loadQueryCount = new Integer(gttModelRouteListViewBeanColl.size());
            output.put("loadQueryCount",loadQueryCount);

            // Reduce the extensive array to that an array of listsize starting from "startIndex"
            ArrayList partListArray = new ArrayList(gttModelRouteListViewBeanColl);
            // To display all items in a single list
            String getAll = ArrayUtil.getString("getAll", input);
            // Any non-null "getAll" value turns paging off, even when a page size was sent.
            if (getAll == null && loadCount != null)
            {
                // loadCount is only set when "listSize" was supplied; without it the full list is
                // returned.
                Collection partListDisplay = new ArrayList(loadCount.intValue());

                // Copies indexes startIndex-1 through startIndex+loadCount-2, stopping at the list
                // size. Example: startIndex 21, loadCount 10 and 25 routes give j = 20..24, so the
                // last page holds five routes. A page past the end yields an empty list.
                for (int j = startIndex-1; (j < (startIndex + loadCount.intValue()-1)) && (j < gttModelRouteListViewBeanColl.size()); j ++)
                {
                    partListDisplay.add(partListArray.get(j));
                }
                output.put("gttModelRouteListViewBeanColl", partListDisplay);
            }
            else
                output.put("gttModelRouteListViewBeanColl",partListArray);
        } catch (ItemNotFoundException infe)
        {
            // When no routes are found, neither the list nor loadQueryCount is put; the ids, the
            // filter wrapper and any paging values are still returned.
            Debug.println(Debug.INFO,"No ModelRoutes found!");
        }
        return output;
    }

	/**
     * Description: This method lists model route information
     **/

    public HashMap retrieveSpecificModelRoute(HashMap inputparams, Connection con, User user) throws SupplyWebMessageException,ItemNotFoundException,ParseException
    {
        // Unlike listModelRoutes, every id is echoed into the output even when it is null.
        HashMap outputparams = new HashMap();
        Long ezBuyerSupplierId      =  ArrayUtil.getLong("ezBuyerSupplierId",user.getNumberLocale(),inputparams);
        Long ezShipFromId           =  ArrayUtil.getLong("ezShipFromId",user.getNumberLocale(), inputparams);
        Long ezFacilityId           =  ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(), inputparams);
        Long ezShipToId             =  ArrayUtil.getLong("ezShipToId",user.getNumberLocale(), inputparams);
        String shipToName			=  ArrayUtil.getString("shipToName",inputparams);

        outputparams.put("ezBuyerSupplierId",ezBuyerSupplierId);
        outputparams.put("ezShipFromId",ezShipFromId);
        outputparams.put("ezFacilityId",ezFacilityId);
        outputparams.put("ezShipToId",ezShipToId);
        outputparams.put("shipToName",shipToName);

        Long gttStModelRouteId        =  ArrayUtil.getLong("gttStModelRouteId",user.getNumberLocale(),inputparams);
        outputparams.put("gttStModelRouteId",gttStModelRouteId);
        String modelRouteId			  =  ArrayUtil.getString("modelRouteId",inputparams);
        String modelRouteNm			  =  ArrayUtil.getString("modelRouteNm",inputparams);
        
	    // Here the buyer-supplier check runs unconditionally, whether or not an id was sent.
	    boolean EzBuyerSupplierIdSecurityFlag = GttSecurityCheckDelegate.getInstance().EzBuyerSupplierIdSecurityCheck(inputparams,user,con);
        if(!EzBuyerSupplierIdSecurityFlag){
             throw new SupplyWebMessageException(100223);
        }
        
       
        String routedesc			  =  ArrayUtil.getString("routedesc",inputparams);
        // The checkpoint ids and sequence numbers are read as string arrays and written back into
        // the input map under the same keys, together with modelRouteId and routedesc.
        String existingChkPointIds[]  =  ArrayUtil.getStringValues("existingChkPointIds", inputparams);
        String gttStModelSequenceNoArray[] =  ArrayUtil.getStringValues("gttStModelSequenceNoArray", inputparams);
        
        inputparams.put("existingChkPointIds",existingChkPointIds);
        inputparams.put("gttStModelSequenceNoArray",gttStModelSequenceNoArray);
        inputparams.put("modelRouteId",modelRouteId);
        inputparams.put("routedesc",routedesc);
        
		// Defaults to "N" when absent; any other value is passed to the facade as it stands.
		String deleteCheckpoints 	=	ArrayUtil.getString("deleteCheckpoints",inputparams);
		if(deleteCheckpoints==null){
			deleteCheckpoints 	=	"N";
		}
        ModelRoute modelRoute = null;
        ModelRouteFacade modelRouteFacade = new ModelRouteFacade();
        
        // The facade takes ezShipToId before ezFacilityId, which is the reverse of the order they
        // are parsed in above.
        modelRoute = modelRouteFacade.retrieveSpecificModelRoute(con,user,gttStModelRouteId,
        														 ezBuyerSupplierId,
        														 ezShipFromId,
        														 ezShipToId,
        														 ezFacilityId,
        														 existingChkPointIds,
        														 gttStModelSequenceNoArray,
        														 modelRouteNm,
        														 routedesc,
        														 deleteCheckpoints);
      
        outputparams.put("modelRoute",modelRoute);
        
        Collection collTrans=null;
		ModelCheckpoint modelCheckpoint1=null;
		Collection messageColl;
        // Messages already carried in the input are reused, and new ones are appended to that same
        // collection.
        if (ArrayUtil.getObject("messageColl",inputparams) != null)
        {
            messageColl = (Collection) ArrayUtil.getObject("messageColl",inputparams);
        }
        else
        	messageColl = new ArrayList();
        collTrans = modelRoute.getCheckpointList();
		Iterator collTransIter=null;
		// The loop below leaves the last checkpoint in this variable. With an empty list, this
		// fresh ModelCheckpoint stays in place and is the one tested.
		modelCheckpoint1 = new ModelCheckpoint();
		// the last checkpoint of the route is checked for a zero transit time
		if(collTrans!=null){
			collTransIter=collTrans.iterator();
			while(collTransIter.hasNext()){
				modelCheckpoint1 = (ModelCheckpoint)collTransIter.next();
			}
		}
		else{
			modelCheckpoint1 = null;
		}
		if(modelCheckpoint1!=null){
			// Message 56021 is added only when both parts are zero; for example, 0 days and 5
			// hours passes.
			if((modelCheckpoint1.getTransitDays().longValue()==0) && (modelCheckpoint1.getTransitHours().longValue()==0)){
				messageColl.add(new Message(56021));
			}
		}
		if(modelRoute==null){
			 messageColl.add(Message.setMessage(56002));
		  }
		 
		// messageColl is put only when it holds at least one message, so the view sees no key at
		// all otherwise.
		if(!(messageColl==null || messageColl.isEmpty())){
			outputparams.put("messageColl", messageColl);
		}
 
        return outputparams;
    }
    
    public HashMap checpointAdd(HashMap hashMap,Connection con,User user) throws ParseException
    {
    	
    	// Parses and normalises the route, checkpoint and id fields, then writes them back into
    	// the same map and returns it. No facade call or security check happens here.
    	String modelRouteId   = ArrayUtil.getString("modelRouteId",hashMap);
    	String routedesc	= ArrayUtil.getString("routedesc",hashMap);
    	String existingChkPointIds[]  =  ArrayUtil.getStringValues("existingChkPointIds", hashMap);
        String gttStModelSequenceNoArray[] =  ArrayUtil.getStringValues("gttStModelSequenceNoArray", hashMap);
        hashMap.put("existingChkPointIds",existingChkPointIds);
        hashMap.put("gttStModelSequenceNoArray",gttStModelSequenceNoArray);
        hashMap.put("modelRouteId",modelRouteId);
        hashMap.put("routedesc",routedesc);
        
        
    	Long ezBuyerSupplierId   =  ArrayUtil.getLong("ezBuyerSupplierId",user.getNumberLocale(),hashMap);
    	Long ezShipFromId		= ArrayUtil.getLong("ezShipFromId",user.getNumberLocale(), hashMap);
    	Long ezFacilityId		= ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(), hashMap);
    	Long ezShipToId		= ArrayUtil.getLong("ezShipToId",user.getNumberLocale(), hashMap);
    	Long gttStModelRouteId		= ArrayUtil.getLong("gttStModelRouteId",user.getNumberLocale(), hashMap);
    	hashMap.put("gttStModelRouteId",gttStModelRouteId);
    	hashMap.put("ezBuyerSupplierId",ezBuyerSupplierId);
    	hashMap.put("ezShipFromId",ezShipFromId);
    	hashMap.put("ezFacilityId",ezFacilityId);
    	hashMap.put("ezShipToId",ezShipToId);
		
    	return hashMap;
    }
    

	//Description: This method retrieves the model route for a long distance shipment
	 public HashMap retrieveLongDistanceShipment(HashMap inputparams, Connection con, User user) throws SupplyWebMessageException,ParseException
	 {
	   // Starts with an empty ModelRoute, so "modelRoute" in the output is non-null even when the
	   // facade throws.
	   ModelRoute modelRoute=new ModelRoute();
	   HashMap outputparams = new HashMap();
	   Long ezBuyerSupplierId   =  ArrayUtil.getLong("ezBuyerSupplierId",user.getNumberLocale(),inputparams);
	   Long ezShipFromId		= ArrayUtil.getLong("ezShipFromId",user.getNumberLocale(), inputparams);
	   Long ezShipToId		= ArrayUtil.getLong("ezShipToId",user.getNumberLocale(), inputparams);
	   Long ezFacilityId		= ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(), inputparams);
	   String shipToName		= ArrayUtil.getString("shipToName",inputparams);
	   Long gttStShipmentDefinitionId		= ArrayUtil.getLong("gttStShipmentDefinitionId",user.getNumberLocale(),inputparams);
	   String shipFromName		= ArrayUtil.getString("shipFromName",inputparams);
	   Long modelRouteId 	= ArrayUtil.getLong("modelRouteId",user.getNumberLocale(),inputparams);
	   String modelRouteNm 	= ArrayUtil.getString("modelRouteNm",inputparams);
	   String modelRouteDesc 	= ArrayUtil.getString("modelRouteDesc",inputparams);
	   // The buyer-supplier check runs unconditionally and must pass before anything is put into
	   // the output.
	   boolean EzBuyerSupplierIdSecurityFlag = GttSecurityCheckDelegate.getInstance().EzBuyerSupplierIdSecurityCheck(inputparams,user,con);
	   if(!EzBuyerSupplierIdSecurityFlag){
	          throw new SupplyWebMessageException(100223);
	   }
	   // Incoming messages are carried over, but they are replaced by message 56008 if a lookup
	   // below fails.
	   if (inputparams.get("messageColl") != null) {
			outputparams.put("messageColl",inputparams.get("messageColl"));
	   }
	   outputparams.put("ezBuyerSupplierId",ezBuyerSupplierId);
	   outputparams.put("ezShipFromId",ezShipFromId);
	   outputparams.put("ezFacilityId",ezFacilityId);
	   outputparams.put("ezShipToId",ezShipToId);
	   outputparams.put("shipToName",shipToName);
	   outputparams.put("gttStShipmentDefinitionId",gttStShipmentDefinitionId);
	   outputparams.put("shipFromName",shipFromName);
	   outputparams.put("modelRouteId",modelRouteId);
	   outputparams.put("modelRouteNm",modelRouteNm);
	   outputparams.put("modelRouteDesc",modelRouteDesc);
	   try{
		   // A definition id of -1 is treated like an absent one, so the ship-from/ship-to lookup
		   // is skipped.
		   if ((gttStShipmentDefinitionId != null) && (gttStShipmentDefinitionId.longValue() != -1)) {
			   ModelRouteFacade modelRouteFacade = new ModelRouteFacade();
	           GttLongDistanceShipViewBean gttLongDistanceShipViewBean= modelRouteFacade.retrieveShipFromShipTo(con,user,gttStShipmentDefinitionId);
	           outputparams.put("gttLongDistanceShipViewBean",gttLongDistanceShipViewBean);
	     	}
		   ModelRouteFacade modelRouteFacade=new ModelRouteFacade();
		   // The facade again takes ezShipToId before ezFacilityId. If this call or the lookup
		   // above throws, modelRoute keeps its empty initial value.
		   modelRoute = modelRouteFacade.retrieveLongDistanceShipment(con,user,ezBuyerSupplierId,ezShipFromId,ezShipToId, ezFacilityId);
	    }catch(ItemNotFoundException infe){
	       	Debug.println(Debug.ERROR,"Error Retrieving  from database!");
	       	outputparams.put("messageColl",Message.setMessage(56008));
	    }
	    
	   	outputparams.put("modelRoute",modelRoute);
	   	return outputparams;
	   }
    
    public HashMap retrieveModelCheckpoint(HashMap inputparams, Connection con, User user) throws SupplyWebMessageException,ParseException
    {
	 	ModelCheckpoint modelCheckpoint=new ModelCheckpoint();
	 	HashMap outputparams = new HashMap();
	 	// The route id is read from "gttStModelRouteId", and the checkpoint id is read from
	 	// "gttCheckpointId" but output as "modelCheckpointId".
	 	Long modelRouteId        =  ArrayUtil.getLong("gttStModelRouteId",user.getNumberLocale(),inputparams);
	 	outputparams.put("gttStModelRouteId",modelRouteId);
        Long modelCheckpointId   =  ArrayUtil.getLong("gttCheckpointId",user.getNumberLocale(),inputparams);
        Long ezBuyerSupplierId   =  ArrayUtil.getLong("ezBuyerSupplierId",user.getNumberLocale(),inputparams);
   	    Long ezShipFromId		= ArrayUtil.getLong("ezShipFromId",user.getNumberLocale(), inputparams);
   	    Long ezFacilityId		= ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(), inputparams);
   	    Long ezShipToId		= ArrayUtil.getLong("ezShipToId",user.getNumberLocale(), inputparams);
   	    String shipToName		= ArrayUtil.getString("shipToName",inputparams);
   	    Long isShipto   = ArrayUtil.getLong("isShipto",user.getNumberLocale(),inputparams);
   	    
   	    String existingChkPointIds[]  =  ArrayUtil.getStringValues("existingChkPointIds", inputparams);
        outputparams.put("modelCheckpointId",modelCheckpointId);
        outputparams.put("ezBuyerSupplierId",ezBuyerSupplierId);
        outputparams.put("ezShipFromId",ezShipFromId);
        outputparams.put("ezFacilityId",ezFacilityId);
        outputparams.put("ezShipToId",ezShipToId);
        outputparams.put("shipToName",shipToName);
        outputparams.put("isShipto",isShipto);
        
	    // This method uses the model route security check rather than the buyer-supplier check
	    // used elsewhere in this class.
	    boolean EzBuyerSupplierIdSecurityFlag = GttSecurityCheckDelegate.getInstance().GttModelRouteSecurityCheck(inputparams,user,con);
        if(!EzBuyerSupplierIdSecurityFlag){
             throw new SupplyWebMessageException(100223);
        }
        
	    ModelRouteFacade modelRouteFacade = new ModelRouteFacade();
	    try{
	    	modelCheckpoint = modelRouteFacade.retrieveModelCheckpoint(con,user,modelCheckpointId);
	    	// Message 56022 is set on success as well. On a failed lookup the same message is set
	    	// and then thrown, so that output map is never returned.
	    	Collection messageColl = Message.setMessage(56022);
	    	outputparams.put("messageColl", messageColl);
	    }catch(ItemNotFoundException infe){
	    	outputparams.put("messageColl", Message.setMessage(56022));
	          throw new SupplyWebMessageException(56022);
    	}
		outputparams.put("modelCheckpoint",modelCheckpoint);	
		Collection existingIds=new ArrayList();
		// Collects the existing checkpoint ids except the one equal, ignoring case, to the
		// retrieved checkpoint's short name. Example: ids "A", "b", "C" with short name "B" give
		// "A", "C".
		for(int i=0;i<existingChkPointIds.length;i++){
			if(!(modelCheckpoint.getShortName().equalsIgnoreCase(existingChkPointIds[i]))){
				existingIds.add(existingChkPointIds[i]);
			}
			Debug.println(Debug.INFO,"existingChkPointId["+i+"]->"+existingChkPointIds[i]);
		}
		
		// The filtered list goes out under the singular key "existingChkPointId", distinct from
		// the input's "existingChkPointIds".
		outputparams.put("existingChkPointId",existingIds);
		
		return outputparams;
	}

}
