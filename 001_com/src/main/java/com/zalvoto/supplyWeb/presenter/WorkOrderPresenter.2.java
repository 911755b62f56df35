package com.zalvoto.supplyWeb.presenter;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.outsideProcessing.facade.WebWorkOrderFacade;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderContainerTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderIssuingInformationTO;

import java.sql.Connection;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class WorkOrderPresenter extends ResponsePresenterImpl
{	    
	public HashMap showWorkOrderDetail(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException
	{

		WebWorkOrderFacade webWorkOrderFacade= null;
		HashMap output = new HashMap();
		WorkOrderIssuingInformationTO workOrderIssuingInformationTO;
		Collection ptBuyerPartMstrBeanColl;
		Collection messageColl;
		Collection opWrkOrdrOprViewColl; 
		Double grossWeight=null;
		Double containerCount=null;
		Collection opWoLineOperViewColl=null;
		Collection opWrkOrdrOprViewCollEdit=null;
		String workOrderId, tabNum, shipperId, freight, expectedArrivalDate, issueDate, vehicleNo, carrierId, scac, remarks, proNo;
		String dock, billOfLoding;
		Long opCountObj = null;
		Collection tranMethods;
		Double qtyIssued=null;
		String woMode = null;
		String isCreate = null;
		tabNum = ArrayUtil.getString("tabNum", inputParams);
		output.put("tabNum",tabNum);
		webWorkOrderFacade= new WebWorkOrderFacade();
		DecimalFormat defaultIfNoPattern = new DecimalFormat("###############0.######");
		woMode = ArrayUtil.getString("woMode", inputParams);
		String firstYn=ArrayUtil.getString("firstYn", inputParams);
		Long stgWorkOrderHdrId = ArrayUtil.getLongId("stgWorkOrderHdrId", inputParams);
		isCreate = ArrayUtil.getString("isCreate", inputParams);
		Long issuingFacilityNexServiceCall = ArrayUtil.getLongId("issuingFacility", inputParams);
		OpWorkOrderHdrBean opWorkOrderHdrBeanFF = new OpWorkOrderHdrBean();
		Collection ffValueCollHeader = new ArrayList();
		DisplayFacade displayFacade = new DisplayFacade();
		String relatedElementTx = FlexFieldRelatedElementEnum.WORK_ORDER_HEADER.getCodeTx();
		try
		{
			ffValueCollHeader = displayFacade.getFlexFieldCollections(inputParams, issuingFacilityNexServiceCall, relatedElementTx, user, conn);
			if (ffValueCollHeader == null)
			{
				ffValueCollHeader = displayFacade.coupleFlexFieldDefinition(issuingFacilityNexServiceCall, relatedElementTx, user, conn);
			}
		}
		catch(ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO,"No Flex Fields");
		}

		opWorkOrderHdrBeanFF.addFfValues(ffValueCollHeader);
		output.put("opWorkOrderHdrBeanFF",opWorkOrderHdrBeanFF);
		OpWorkOrderLineItemBean opWorkOrderLineItemBeanFF = new OpWorkOrderLineItemBean();
		Collection ffValueCollLineItem = new ArrayList();
		String relatedElementTx1 = FlexFieldRelatedElementEnum.WORK_ORDER_LINE_ITEM.getCodeTx();
		try
		{
			ffValueCollLineItem = displayFacade.getFlexFieldCollections(inputParams, issuingFacilityNexServiceCall, relatedElementTx1, user, conn);
			if (ffValueCollLineItem == null)
			{
				ffValueCollLineItem = displayFacade.coupleFlexFieldDefinition(issuingFacilityNexServiceCall, relatedElementTx1, user, conn);
			}
		}
		catch(ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO,"No Flex Fields");
		}
		opWorkOrderLineItemBeanFF.addFfValues(ffValueCollLineItem);
		output.put("opWorkOrderLineItemBeanFF",opWorkOrderLineItemBeanFF);
		if (firstYn==null)
			firstYn="Y";
		else
			firstYn="N";
		output.put("firstYn",firstYn);
		if (woMode!=null && woMode.equalsIgnoreCase("edit") && firstYn.equalsIgnoreCase("Y"))
		{
			try
			{
				output = showStagedWorkOrder(inputParams,conn,user,stgWorkOrderHdrId);
			}
			catch (ItemNotFoundException e)
			{
				Debug.println(Debug.INFO,"No Work Staged Work Orders Available.");
			}

		}
		else
			if (isCreate!=null && isCreate.equalsIgnoreCase("no") && firstYn.equalsIgnoreCase("Y")) 
			{
				try
				{
					output = showStagedWorkOrder(inputParams, conn, user, stgWorkOrderHdrId);
					output.put("part", ArrayUtil.getLong("part", user.getNumberLocale(), inputParams));

				}
				catch (ItemNotFoundException e)
				{
					Debug.println(Debug.INFO,"No Work Staged Work Orders Available.");
				}
			}
			else
			{
				Long issuingShipFromNexServiceCall = ArrayUtil.getLong("issuingShipFrom", user.getNumberLocale(), inputParams); 
				Long destFacilityNexServiceCall = ArrayUtil.getLong("destFacility", user.getNumberLocale(), inputParams); 
				Long destShipToNexServiceCall = ArrayUtil.getLong("destShipTo", user.getNumberLocale(), inputParams); 
				Long partNexServiceCall = ArrayUtil.getLong("part", user.getNumberLocale(), inputParams);
				Long processNexServiceCall = ArrayUtil.getLong("process", user.getNumberLocale(), inputParams);
				
				workOrderIssuingInformationTO = webWorkOrderFacade.getIssuingInfo(issuingFacilityNexServiceCall, issuingShipFromNexServiceCall, destFacilityNexServiceCall, destShipToNexServiceCall, user, conn);
				output.put("issuingFacilityAddress", facilityAddress(workOrderIssuingInformationTO.getIssuingFacility()));
				output.put("issuingShipFromAddress", shiptoAddress(workOrderIssuingInformationTO.getIssuingShipFrom()));
				output.put("destFacilityAddress", facilityAddress(workOrderIssuingInformationTO.getDestFacility()));
				output.put("destShipToAddress", shiptoAddress(workOrderIssuingInformationTO.getDestShipTo()));
			
				ptBuyerPartMstrBeanColl = null;
				try
				{
					ptBuyerPartMstrBeanColl = webWorkOrderFacade.loadPart(inputParams, conn, user, issuingFacilityNexServiceCall);
				}
				catch (ItemNotFoundException e)
				{
					messageColl= Message.setMessage(61002);
					output.put("messageColl", messageColl);
				}
				if (processNexServiceCall!=null)
				{
					try
					{
						OpProcessBean opProcessBean= webWorkOrderFacade.showProcessCodeDesc(inputParams, conn, user, processNexServiceCall);
						output.put("trackByWeightYn", opProcessBean.getTrackByWeightYn());
						output.put("processCd", opProcessBean.getProcessCd());
						output.put("processTx", opProcessBean.getProcessTx());
					}
					catch (ItemNotFoundException e)
					{
						messageColl= Message.setMessage(61003);
						output.put("messageColl", messageColl);
					}
				}

				opWrkOrdrOprViewColl=null;
				if (processNexServiceCall!=null)
				{
					try
					{
						opWrkOrdrOprViewColl = webWorkOrderFacade.loadOperationTab(inputParams, conn, user, processNexServiceCall);
					}
					catch (ItemNotFoundException e)
					{
						messageColl= Message.setMessage(61005);
						output.put("messageColl", messageColl);
					}
				}

				if (woMode!=null && woMode.equalsIgnoreCase("edit"))
				{
					opWoLineOperViewColl=null;
					try
					{
						if (ArrayUtil.getLongId("stgWorkOrderLineItemId", inputParams)!=null)
						{
							opWoLineOperViewColl = showStagedWorkOrderOperations (inputParams, conn, user, ArrayUtil.getLongId("stgWorkOrderLineItemId", inputParams));
						}
					}
					catch (ItemNotFoundException e)
					{
						Debug.println(Debug.INFO,"No Staged Operations Available");
					}
					output.put("opWoLineOperViewColl", opWoLineOperViewColl);
					opWrkOrdrOprViewCollEdit=null;
					if (processNexServiceCall!=null)
					{
						try
						{
							opWrkOrdrOprViewCollEdit = webWorkOrderFacade.loadOperationTab(inputParams, conn, user, processNexServiceCall);
						}
						catch (ItemNotFoundException e)
						{
							messageColl= Message.setMessage(61005);
							output.put("messageColl", messageColl);
						}
					}
					output.put("opWrkOrdrOprViewCollEdit",opWrkOrdrOprViewCollEdit);
				}

				EzOrderMeasureTypeBean ezOrderMeasureTypeBean=null;
				try
				{
					if (partNexServiceCall!=null)
						ezOrderMeasureTypeBean = webWorkOrderFacade.loadUnitOfMeasure(inputParams, conn, user, partNexServiceCall);
				}
				catch (ItemNotFoundException e)
				{
					messageColl= Message.setMessage(61002);
					output.put("messageColl", messageColl);
				}
				if (ezOrderMeasureTypeBean!=null)
					output.put("ezOrderMeasureTypeId",new Long(ezOrderMeasureTypeBean.getEzOrderMeasureTypeId()));

				workOrderId=ArrayUtil.getString("workOrderId", inputParams);
				remarks=ArrayUtil.getString("remarks", inputParams);	
				try
				{
					OpWorkOrderHdrBean opWorkOrderHdrBean = webWorkOrderFacade.findExistingWorkOrderId(workOrderId, issuingFacilityNexServiceCall, issuingShipFromNexServiceCall, destFacilityNexServiceCall, destShipToNexServiceCall, conn, user);
					//can be null
					output.put("opWorkOrderHdrBean",opWorkOrderHdrBean);
					
					if (opWorkOrderHdrBean != null && opWorkOrderHdrBean.getEzNoteId()!=null)
					{
						EzNoteLineBean ezNoteLineBean = (EzNoteLineBean) NoteManager.getNote(opWorkOrderHdrBean.getEzNoteId(), conn).noteLineBeans.iterator().next();
						remarks = ezNoteLineBean.getNoteTx();
					}
				}
				catch (ItemNotFoundException e)
				{
					Debug.println(Debug.INFO,"Error in Retreiving Existing WorkOrder...");
				}

				output.put("issuingFacility",issuingFacilityNexServiceCall);
				output.put("issuingShipFrom",issuingShipFromNexServiceCall);
				output.put("destFacility",destFacilityNexServiceCall);
				output.put("destShipTo",destShipToNexServiceCall);
				output.put("process",processNexServiceCall);
				output.put("workOrderId",workOrderId);
				shipperId=ArrayUtil.getString("shipperId", inputParams);
				output.put("shipperId",shipperId);
				freight=ArrayUtil.getString("freight", inputParams);
				output.put("freight",freight);
				expectedArrivalDate=ArrayUtil.getString("expectedArrivalDate", inputParams);
				output.put("expectedArrivalDate",expectedArrivalDate);
				issueDate=ArrayUtil.getString("issueDate", inputParams);
				output.put("issueDate",issueDate);
				vehicleNo=ArrayUtil.getString("vehicleNo", inputParams);
				output.put("vehicleNo",vehicleNo);
				output.put("transportation",ArrayUtil.getLong("transportation", user.getNumberLocale(), inputParams));
				carrierId=ArrayUtil.getString("carrierId", inputParams);
				output.put("carrierId",carrierId);
				dock=ArrayUtil.getString("dock", inputParams);
				output.put("dock",dock);
				scac=ArrayUtil.getString("scac", inputParams);
				output.put("scac",scac);	
				billOfLoding=ArrayUtil.getString("billOfLoading", inputParams);
				output.put("billOfLoading",billOfLoding);
				proNo=ArrayUtil.getString("proNo", inputParams);
				output.put("proNo",proNo);
				output.put("remarks",remarks);
				output.put("currentBuyerPrefsId", ArrayUtil.getLongId("currentBuyerPrefsId", inputParams));
				output.put("part",partNexServiceCall);
				output.put("qtyIssued",ArrayUtil.getDouble("qtyIssued", user.getNumberLocale(), inputParams));
				qtyIssued=ArrayUtil.getDouble("qtyIssued", user.getNumberLocale(), inputParams);
				Double netWeightFinal = null;
				PtBuyerPartMstrBean ptBuyerPartMstrBean=null;
				Double partWeightFinal = null;
				Double tareWeightFinal = null;
				try
				{
					if (partNexServiceCall!=null)
					{
						ptBuyerPartMstrBean = webWorkOrderFacade.loadPartDetails(inputParams, conn, user, partNexServiceCall);
						partWeightFinal=ptBuyerPartMstrBean.getWeightAm();
						if (ptBuyerPartMstrBean.getPtBuyerContainerId()!=null)
							tareWeightFinal=webWorkOrderFacade.getTareWeight(ptBuyerPartMstrBean.getPtBuyerContainerId(), conn);
					}
				}
				catch (ItemNotFoundException e)
				{
					Debug.println(Debug.INFO,"Unable to retrieve part weight and tare weight for calculating gross and net weight");
				}
				HashMap defaultContainer2 = null;
				containerCount = null;
				try
				{
					defaultContainer2 = webWorkOrderFacade.loadDefaultContainer(partNexServiceCall, conn);
					if ( defaultContainer2 != null )
					{
						WorkOrderContainerTO workOrderContainerTO = (WorkOrderContainerTO) defaultContainer2.get("workOrderContainerTO");
						String unitsPerCntYn = (String) defaultContainer2.get("flag");
						if ( qtyIssued != null && workOrderContainerTO != null && unitsPerCntYn.equalsIgnoreCase("N") )
						{
							// Scale quantities by 10^6 and count containers in long arithmetic
							String tempDouble1 = defaultIfNoPattern.format(qtyIssued.doubleValue() * 1000000) + "";
							long tempQtyIssued = new Long(tempDouble1).longValue();
							String tempDouble2 = defaultIfNoPattern.format(workOrderContainerTO.getUnitsPer() * 1000000) + "";
							long tempUnitsPer = new Long(tempDouble2).longValue();

							containerCount = new Double(
									(tempQtyIssued / tempUnitsPer) + ((((tempQtyIssued/1000000) % (tempUnitsPer/1000000) > 0) ? (tempUnitsPer/1000000) : (tempQtyIssued/1000000)) > 0 ? 1 : 0));
						}
					}
				} 
				
				catch (ItemNotFoundException e)
				{
					Debug.println(Debug.INFO,"Unable to retrieve default container info for getting no of containers based on issued qty and unit per");
					containerCount = null;
				}
				if(tareWeightFinal != null && containerCount != null)
				{
					tareWeightFinal = new Double(tareWeightFinal.doubleValue() * containerCount.longValue());
				}
			
				if(partWeightFinal != null && qtyIssued != null )
				{
					// Calculate Net Weight ( Part Weight * Qty Issued).

					netWeightFinal = new Double(partWeightFinal.doubleValue() * qtyIssued.doubleValue());
				}
				if(netWeightFinal != null)
				{
					if (tareWeightFinal != null)
					{
						// Calculate Gross Weight ( Net Weight + Tare Weight).
						grossWeight = new Double(netWeightFinal.doubleValue() + tareWeightFinal.doubleValue());
					}
					else
					{
						// Without a tare weight, Gross Weight equals Net Weight.
						grossWeight = new Double(netWeightFinal.doubleValue());
				
					}
				}
				output.put("partWeight", partWeightFinal);
				output.put("tareWeight", tareWeightFinal);
				Double userEnteredGrossWeight = ArrayUtil.getDouble("grossWeight", user.getNumberLocale(), inputParams);
				Double userEnteredNetWeight = ArrayUtil.getDouble("netWeight", user.getNumberLocale(), inputParams);
				output.put("grossWeight", ((userEnteredGrossWeight  != null) ?  userEnteredGrossWeight : grossWeight));
				output.put("netWeight", ((userEnteredNetWeight !=null) ? userEnteredNetWeight : netWeightFinal));
				output.put("containerCount",containerCount);
				output.put("lotNumber", ArrayUtil.getString("lotNumber", inputParams));
				output.put("poNumber", ArrayUtil.getString("poNumber", inputParams));
				opCountObj=ArrayUtil.getLong("opCount", user.getNumberLocale(), inputParams);
				if (opCountObj!=null)
			    {	
				        int activeCount = 1;
				        while(activeCount <= opCountObj.intValue())
						{
							
							output.put("comments" + activeCount, ArrayUtil.getString("comments" + activeCount , inputParams));
							activeCount++;
						}
					long contractor[]= ArrayUtil.getLongValues("contractor", user.getNumberLocale(), inputParams);		    			
					output.put("contractor", contractor);
			    }
			    long contractor[]= ArrayUtil.getLongValues("contractor", user.getNumberLocale(), inputParams);		    			
				output.put("contractor", contractor);
				output.put("opCount",opCountObj);
				output.put("ptBuyerPartMstrBeanColl", ptBuyerPartMstrBeanColl);
				output.put("opWrkOrdrOprViewColl", opWrkOrdrOprViewColl);

				//HANDLING INLINE DELETE LOGIC
				Double count=null;
				count = strToDouble(ArrayUtil.getString("count",inputParams));
			
				if(count == null)
					output.put("count" , new Double(0));

				String deleteYn=null;
				deleteYn = ArrayUtil.getString("deleteYn",inputParams);

				if(count != null)
				{
					int out_count=0 ;
					if((deleteYn != null) && (deleteYn.equalsIgnoreCase("Y") ) )
					{
						for ( int i=1;i<count.intValue()+1;i++)
						{
							if(ArrayUtil.getString("delete"+i,inputParams) == null)
								out_count++;
						}
						output.put("count" , new Double(out_count)); 
						output.put("deleteYn",deleteYn);

						for ( int i=count.intValue();i>0;i--)
						{
							if (ArrayUtil.getString("delete"+i,inputParams) == null)
							{
								output.put("stgOpLineOperSkidId"+out_count,ArrayUtil.getLong("stgOpLineOperSkidId" + i,user.getNumberLocale(),inputParams));
								output.put("containerId"+out_count,ArrayUtil.getLong("containerId" + i,user.getNumberLocale(),inputParams));
								output.put("containerCode"+out_count,ArrayUtil.getString("containerCode" + i,inputParams));
								output.put("tareWeightCont"+out_count,ArrayUtil.getDouble("tareWeightCont" + i,user.getNumberLocale(),inputParams));
								output.put("unitsPerCont"+out_count,strToDouble(ArrayUtil.getString("unitsPerCont"+i,inputParams)));
								output.put("lotNumberCont"+out_count,ArrayUtil.getString("lotNumberCont" + i,inputParams));
								output.put("serialNumberCont"+out_count,ArrayUtil.getString("serialNumberCont" + i,inputParams));
								out_count--;
							}
						}
					}
					else if(ArrayUtil.getString("isEdit",inputParams)!=null)
					{

						String iValue = ArrayUtil.getString("iValueEdit",inputParams);
						int iValueInt = -1;
						if (iValue!=null)
							iValueInt = new Long(iValue).intValue();
						for (int i=1;i<count+1;i++)
						{
							output.put("stgOpLineOperSkidId"+i,ArrayUtil.getLong("stgOpLineOperSkidId"+i,user.getNumberLocale(),inputParams));
							output.put("containerId"+i,ArrayUtil.getLong("containerId" + i,user.getNumberLocale(),inputParams));
							output.put("containerCode"+i,ArrayUtil.getString("containerCode" + i,inputParams));
							output.put("tareWeightCont"+i,ArrayUtil.getDouble("tareWeightCont" + i,user.getNumberLocale(),inputParams));
							
							if(i!=iValueInt)
								output.put("unitsPerCont"+i,strToDouble(ArrayUtil.getString("unitsPerCont"+i,inputParams)));
							else
								output.put("unitsPerCont"+i,ArrayUtil.getDouble("unitsPerCont"+i,user.getNumberLocale(), inputParams) );
							
							output.put("lotNumberCont"+i,ArrayUtil.getString("lotNumberCont" + i,inputParams));
							output.put("serialNumberCont"+i,ArrayUtil.getString("serialNumberCont" + i,inputParams));
						}
						output.put("count" , new Double (count.doubleValue()));
						output.put("isEdit","Y");

					}
					else if(ArrayUtil.getString("isCancel",inputParams)!=null && (ArrayUtil.getString("isCancel",inputParams)).equalsIgnoreCase("Y"))
					{
						for (int i=1;i<count+1;i++)
						{
							output.put("stgOpLineOperSkidId"+(i-1),ArrayUtil.getLong("stgOpLineOperSkidId"+i,user.getNumberLocale(),inputParams));
							output.put("containerId"+(i-1),ArrayUtil.getLong("containerId" + i,user.getNumberLocale(),inputParams));
							output.put("containerCode"+(i-1),ArrayUtil.getString("containerCode"+i,inputParams));
							output.put("tareWeightCont"+(i-1),ArrayUtil.getDouble("tareWeightCont"+i,user.getNumberLocale(),inputParams));
							output.put("unitsPerCont"+(i-1),strToDouble(ArrayUtil.getString("unitsPerCont" + i,inputParams)));
							output.put("lotNumberCont"+(i-1),ArrayUtil.getString("lotNumberCont" + i,inputParams));
							output.put("serialNumberCont"+(i-1),ArrayUtil.getString("serialNumberCont" + i,inputParams));
						}
						output.put("count" , new Double (count.doubleValue()));
						output.put("isEdit","N");
					}	
					else if((ArrayUtil.getString("isValid",inputParams)!=null) && (ArrayUtil.getString("isValid",inputParams)).equalsIgnoreCase("N"))		
					{
						for(int i=1;i<count+1;i++)
						{
							output.put("stgOpLineOperSkidId"+i,ArrayUtil.getLong("stgOpLineOperSkidId" + i,user.getNumberLocale(),inputParams));
							output.put("containerId"+i,ArrayUtil.getLong("containerId" + i,user.getNumberLocale(),inputParams));
							output.put("containerCode"+i,ArrayUtil.getString("containerCode"+i,inputParams));
							output.put("tareWeightCont"+i,ArrayUtil.getDouble("tareWeightCont"+i,user.getNumberLocale(),inputParams));
							output.put("unitsPerCont"+i,strToDouble(ArrayUtil.getString("unitsPerCont" + i,inputParams)));
							output.put("lotNumberCont"+i,ArrayUtil.getString("lotNumberCont" + i,inputParams));
							output.put("serialNumberCont"+i,ArrayUtil.getString("serialNumberCont" + i,inputParams));
						}
						output.put("count" , new Double (count.doubleValue()));
						output.put("isEdit","N");
						output.put("isValid","N");
					}
					else
					{
						for (int i=0;i<count+1;i++)
						{
							output.put("stgOpLineOperSkidId"+i,ArrayUtil.getLong("stgOpLineOperSkidId" + i,user.getNumberLocale(),inputParams));
							output.put("containerId"+i,ArrayUtil.getLong("containerId" + i,user.getNumberLocale(),inputParams));
							output.put("containerCode"+i,ArrayUtil.getString("containerCode"+i,inputParams));
							output.put("tareWeightCont"+i,ArrayUtil.getDouble("tareWeightCont"+i,user.getNumberLocale(),inputParams));
						
							if( i!=0  )
								output.put("unitsPerCont"+i,strToDouble(ArrayUtil.getString("unitsPerCont" + i,inputParams)));
							else
								output.put("unitsPerCont"+i,ArrayUtil.getDouble("unitsPerCont"+i,user.getNumberLocale(),inputParams));
							
							output.put("lotNumberCont"+i,ArrayUtil.getString("lotNumberCont" + i,inputParams));
							output.put("serialNumberCont"+i,ArrayUtil.getString("serialNumberCont" + i,inputParams));
						}
						output.put("count" , new Double (count.doubleValue()+1)); 
						output.put("isEdit","N");
					}
				}	
				output.put("stgWorkOrderHdrId",ArrayUtil.getLongId("stgWorkOrderHdrId", inputParams));
				output.put("stgWorkOrderLineItemId",ArrayUtil.getLongId("stgWorkOrderLineItemId", inputParams));
			}
		if ( woMode == null && firstYn.equalsIgnoreCase("Y") )
		{
			try
			{
				Long partNexServiceCall = ArrayUtil.getLong("part", user.getNumberLocale(), inputParams); 
				HashMap result = webWorkOrderFacade.loadDefaultContainer(partNexServiceCall, conn);
				if ( result != null )
				{
					WorkOrderContainerTO workOrderContainerTO = (WorkOrderContainerTO) result.get("workOrderContainerTO");
					String flag = (String) result.get("flag");
					if( workOrderContainerTO != null )
					{
						double issuedQty = ArrayUtil.getDouble("qtyIssued", user.getNumberLocale(), inputParams); 
						double remQty = issuedQty;
						double endCount = Math.floor(issuedQty/workOrderContainerTO.getUnitsPer()) + ( ((issuedQty%workOrderContainerTO.getUnitsPer()) > 0) ? 1 : 0  );
						for(int i=0;i<endCount;i++)
						{
							output.put("stgOpLineOperSkidId"+i , new Long(-1));
							output.put("containerId"+i , workOrderContainerTO.getPtBuyerContainerId() );
							output.put("containerCode"+i,workOrderContainerTO.getContainerCode());
							output.put("tareWeightCont"+i,workOrderContainerTO.getTareWeightAm());
							if(remQty > workOrderContainerTO.getUnitsPer())
							{
								output.put("unitsPerCont"+i, new Double(workOrderContainerTO.getUnitsPer() + ""));
								remQty -= workOrderContainerTO.getUnitsPer();
							}
							else
							{
								output.put("unitsPerCont"+i, new Double(remQty));
							}
							output.put("lotNumberCont"+i, "");
							output.put("serialNumberCont"+i,"");
						}
						output.put("count" , new Double(endCount)); 
					}
					else if (workOrderContainerTO == null && flag.equalsIgnoreCase("Y") )
					{
						messageColl = null ;
						if(output.containsKey("messageColl"))
						{
							messageColl = (Collection)output.get("messageColl");
							messageColl.add(new Message(60067));
							output.remove("messageColl");
							output.put("messageColl", messageColl);
						}
						else
						{
							messageColl= Message.setMessage(60067);
							output.put("messageColl", messageColl);
						}
					}
				}
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.WARNING,"The part doesn't have any default containers");
			}
		}

		try
		{
			tranMethods=webWorkOrderFacade.loadTransportationMethods(conn, user);
			output.put("tranMethods",tranMethods);
		}

		catch (ItemNotFoundException e)
		{
			messageColl= Message.setMessage(61005);
			output.put("messageColl", messageColl);
		}

		output.put("woMode",woMode);
		output.put("firstYn",firstYn);
		output.put("isCreate",isCreate);
		return output;
	}


}
