package com.zalvoto.supplyWeb.filter;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandDao;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.branerix.supplyWeb.outsideProcessing.to.SelectTo;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class HtmlFilterBuilder implements FilterBuilder
{
  public HashMap input;
  public Connection conn;
  public User user;

  public void handle_poNumber(Attributes meta)
  throws SAXException, ParseException
  {
    //####################################################################################################################
    /*                           Load purchase order number                                                             */
    //####################################################################################################################
    Debug.println(Debug.INFO, "start");
    // A supplier user's own buyer-supplier id replaces whatever came in the request, so a supplier
    // only ever sees its own demand. A buyer user keeps the requested id and filters within its
    // own buyer.
    Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
    long ezBuyerId = -1L;
    if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
    {
      ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
      ezBuyerId = user.getEzBuyerSupplierBean().getEzBuyerId();
    }
    else
    {
      ezBuyerId = user.getEzBuyerBean().getPk();
    }

    //Load Buyer_Chars record to determine the field to display
    EzBuyerCharsBean buyCharsBean = null;
    // If the buyer has no characteristics record, an error text table is added and buyCharsBean
    // stays null, so the PO select below is never built.
    try
    {
      buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(ezBuyerId, conn);
    }
    catch (ItemNotFoundException e)
    {
      Debug.println(Debug.INFO, "There is no buyer preference for this buyer");
      String msgStr = new Message(31126).getMessage(user.getLocale());
      createErrorTextTable(msgStr);
    }
    
    // The PO number select appears only when this buyer's demand is keyed by PO number.
    if (buyCharsBean != null && buyCharsBean.getDemandKeyPoNoYn())
    {
      Collection rlDemandFilterBeanColl;
      try
      {
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
        Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
        String modelyear = ArrayUtil.getString("modelYear", input);
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
        {
          ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
  
        RlDemandDao rlDemandDao = RlDaoFactory.getRlDemandDao();
        //Sort results by po number
        rlDemandDao.setOrderByPoNoKeyTx();
  
        //load preference from user input, facility, buyer supplier etc
        RlDemandFilterBean rlDemandFilterBean = new RlDemandFilterBean();
        // Both null (parameter absent) and -1 (no selection) leave this criterion off the filter.
        if (ezFacilityId != null && ezFacilityId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzFacilityId(ezFacilityId);
        }
        if (ezShipToId != null && ezShipToId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzShipToId(ezShipToId);
        }
        if (ezShipFromId != null && ezShipFromId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzShipFromId(ezShipFromId);
        }
        // With no single supplier chosen, demand is limited to the buyer's active suppliers with
        // an IS_IN list. If the buyer has none, no supplier criterion is added at all.
        if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
        }
        else
        {
          Collection ezSupplierColl = loadBuyerSuppliersForBuyer(new Long(ezBuyerId), conn);
          if (ezSupplierColl != null && ezSupplierColl.size() > 0)
          {
            for(Iterator ezSupplierCollIter = ezSupplierColl.iterator();ezSupplierCollIter.hasNext();)
            {
              EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean)(ezSupplierCollIter.next());
              rlDemandFilterBean.addEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
            }
            rlDemandFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
          }
        }
        if (ptPartMstrId != null && ptPartMstrId.longValue() != -1L)
        {
          rlDemandFilterBean.setPtBuyerPartMstrId(ptPartMstrId);
        }
        // "-1" leaves model year unfiltered, "0" sets it to null, and any other text filters on
        // that exact model year.
        if (modelyear != null && !modelyear.equalsIgnoreCase("0") && !modelyear.equalsIgnoreCase("-1"))
        {
          rlDemandFilterBean.setModelYearKeyTx(modelyear);
        }
        if (modelyear != null && modelyear.equalsIgnoreCase("0"))
        {
          rlDemandFilterBean.setModelYearKeyTx(null);
        }
  
        rlDemandFilterBeanColl = rlDemandDao.filterLoad(rlDemandFilterBean, conn);
        rlDemandFilterBean = null;
      }
      catch (ItemNotFoundException infe)
      {
        //No filter matches the criteria provided
        Debug.println(Debug.WARNING, "Could Not load PO Number");
        // A null collection means nothing matched. It drives both the message branch and the early
        // return below.
        rlDemandFilterBeanColl = null;
      }
  
      String poNumber = ArrayUtil.getString("poNumber", input);
      Element trElement = null;
      boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
      if(chooseYn)
      {
        trElement = createLabelElement(meta, "required");
      }
      else
      {
        trElement = createLabelElement(meta);
      }
      String allYnString = meta.getValue("allYn");
      // With no matching demand and no "all" option, a text message replaces the select.
      if(rlDemandFilterBeanColl == null && (!isAllYnOn(allYnString)))
      {
        Element tdElement = createTextElement((new Message(60069)).getMessage(user.getLocale()));
        trElement.appendChild(tdElement);
        return;
      }
  
      Element poNumberElement = createTdElement();
      trElement.appendChild(poNumberElement);
      Element selectElement = createSelectElement("poNumber");

      // add a onchange event for javascript
      selectElement.setAttribute("onChange", meta.getValue("javascript"));
      poNumberElement.appendChild(selectElement);
      // The all, choose and none options are appended before the data options, so they head the
      // list.
      appendAllYnElement(selectElement, meta.getValue("allYn"));
      if (chooseYn)
      {
        appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
      }
      boolean noneYnOn = isNoneYnOn(meta.getValue("noneYn"));
      if (noneYnOn)
      {
        // A current value of "0" means the none option was the previous choice, so it is rendered
        // selected.
        if (poNumber != null && poNumber.equalsIgnoreCase("0"))
        {
          appendNoneYnElement(selectElement, meta.getValue("noneYn"), true);
        }
        else
        {
          appendNoneYnElement(selectElement, meta.getValue("noneYn"), false);
        }
      }
  
      // When allYn is on but nothing matched, the select keeps only its fixed options.
      if(rlDemandFilterBeanColl == null)
      {
        Debug.println(Debug.INFO, "end");
        return;
      }
      HashMap poNumberMap = new HashMap();
      for(Iterator rlDemandFilterBeanCollIter = rlDemandFilterBeanColl.iterator(); rlDemandFilterBeanCollIter.hasNext();)
      {
        RlDemandBean rlDemandBean = (RlDemandBean)(rlDemandFilterBeanCollIter.next());
        //Skip empty po numbers and ones already added
        if((rlDemandBean.getPoNoKeyTx() != null) && (rlDemandBean.getPoNoKeyTx().length() > 0) && (!poNumberMap.containsValue(rlDemandBean.getPoNoKeyTx())))
        {
          poNumberMap.put(rlDemandBean.getPoNoKeyTx(), rlDemandBean.getPoNoKeyTx());
          Element optionElement = createOptionElement(rlDemandBean.getPoNoKeyTx(), rlDemandBean.getPoNoKeyTx());
          selectElement.appendChild(optionElement);
          // The previous choice is matched case-insensitively, so the first option equal to it is
          // marked selected.
          if(poNumber != null && poNumber.equalsIgnoreCase(rlDemandBean.getPoNoKeyTx()))
          {
            optionElement.setAttribute("SELECTED","");
          }
        }
        Debug.println(Debug.INFO, "end");
      }
    }
  }

  public void handle_engineeringLevel(Attributes meta)
  throws SAXException, ParseException
  {
    //####################################################################################################################
    /*                           Load engineering level                                                                 */
    //####################################################################################################################
    Debug.println(Debug.INFO, "start");
    // A supplier user's own ids replace the request values here as in handle_poNumber.
    Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
    long ezBuyerId = -1L;
    if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
    {
      ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
      ezBuyerId = user.getEzBuyerSupplierBean().getEzBuyerId();
    }
    else
    {
      ezBuyerId = user.getEzBuyerBean().getPk();
    }

    //Load Buyer_Chars record to determine the field to display
    EzBuyerCharsBean buyCharsBean = null;
    try
    {
      buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(ezBuyerId, conn);
    }
    catch (ItemNotFoundException e)
    {
      Debug.println(Debug.INFO, "There is no buyer preference for this buyer");
      String msgStr = new Message(31126).getMessage(user.getLocale());
      createErrorTextTable(msgStr);
    }
    
    // The engineering level select appears only when this buyer's demand is keyed by engineering
    // change level.
    if (buyCharsBean != null && buyCharsBean.getDemandKeyEngChngLvlYn())
    {
      Collection rlDemandFilterBeanColl;
      try
      {
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
        Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
        String modelyear = ArrayUtil.getString("modelYear", input);
        String poNumber = ArrayUtil.getString("poNumber", input);
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
        {
          ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
  
        RlDemandDao rlDemandDao = RlDaoFactory.getRlDemandDao();
        //Sort results by engineering level key text
        rlDemandDao.setOrderByEngLevelKeyTx();
  
        //load preference from user input , facility, buyer supplier etc
        RlDemandFilterBean rlDemandFilterBean = new RlDemandFilterBean();
        // Null or -1 leaves the criterion unset, the same as in handle_poNumber.
        if (ezFacilityId != null && ezFacilityId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzFacilityId(ezFacilityId);
        }
        if (ezShipToId != null && ezShipToId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzShipToId(ezShipToId);
        }
        if (ezShipFromId != null && ezShipFromId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzShipFromId(ezShipFromId);
        }
        // With no supplier chosen, the filter falls back to the buyer's active suppliers. If there
        // are none, no supplier criterion is added.
        if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
        }
        else
        {
          Collection ezSupplierColl = loadBuyerSuppliersForBuyer(new Long(ezBuyerId), conn);
          if (ezSupplierColl != null && ezSupplierColl.size() > 0)
          {
            for(Iterator ezSupplierCollIter = ezSupplierColl.iterator();ezSupplierCollIter.hasNext();)
            {
              EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean)(ezSupplierCollIter.next());
              rlDemandFilterBean.addEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
            }
            rlDemandFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
          }
        }
        if (ptPartMstrId != null && ptPartMstrId.longValue() != -1L)
        {
          rlDemandFilterBean.setPtBuyerPartMstrId(ptPartMstrId);
        }
        if (modelyear != null && !modelyear.equalsIgnoreCase("0") && !modelyear.equalsIgnoreCase("-1"))
        {
          rlDemandFilterBean.setModelYearKeyTx(modelyear);
        }
        if (modelyear != null && modelyear.equalsIgnoreCase("0"))
        {
          rlDemandFilterBean.setModelYearKeyTx(null);
        }
        // A chosen PO number narrows the engineering levels to that PO. "-1" means no PO filter,
        // and "0" sets the PO key to null.
        if (poNumber != null && !poNumber.equalsIgnoreCase("0") && !poNumber.equalsIgnoreCase("-1"))
        {
          rlDemandFilterBean.setPoNoKeyTx(poNumber);
        }
        if (poNumber != null && poNumber.equalsIgnoreCase("0"))
        {
          rlDemandFilterBean.setPoNoKeyTx(null);
        }
  
        rlDemandFilterBeanColl = rlDemandDao.filterLoad(rlDemandFilterBean, conn);
        rlDemandFilterBean = null;
      }
      catch (ItemNotFoundException infe)
      {
        //No filter matches the criteria provided
        Debug.println(Debug.WARNING, "Could Not load Engineering Level");
        // A null collection feeds the message branch or the fixed-options-only select below.
        rlDemandFilterBeanColl = null;
      }
  
      String engineeringLevel = ArrayUtil.getString("engineeringLevel", input);
      Element trElement = null;
      boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
      if(chooseYn)
      {
        trElement = createLabelElement(meta, "required");
      }
      else
      {
        trElement = createLabelElement(meta);
      }
      String allYnString = meta.getValue("allYn");
      // With no matching demand and allYn off, message text is shown instead of a select.
      if(rlDemandFilterBeanColl == null && (!isAllYnOn(allYnString)))
      {
        Element tdElement = createTextElement((new Message(60070)).getMessage(user.getLocale()));
        trElement.appendChild(tdElement);
        return;
      }
  
      Element engineeringLevelElement = createTdElement();
      trElement.appendChild(engineeringLevelElement);
      Element selectElement = createSelectElement("engineeringLevel");
      engineeringLevelElement.appendChild(selectElement);
      appendAllYnElement(selectElement, meta.getValue("allYn"));
      if (chooseYn)
      {
        appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
      }
      boolean noneYnOn = isNoneYnOn(meta.getValue("noneYn"));
      if (noneYnOn)
      {
        // "0" as the current value re-selects the none option.
        if (engineeringLevel != null && engineeringLevel.equalsIgnoreCase("0"))
        {
          appendNoneYnElement(selectElement, meta.getValue("noneYn"), true);
        }
        else
        {
          appendNoneYnElement(selectElement, meta.getValue("noneYn"), false);
        }
      }
  
      if(rlDemandFilterBeanColl == null)
      {
        Debug.println(Debug.INFO, "end");
        return;
      }
      HashMap engineeringLevelMap = new HashMap();
      for(Iterator rlDemandFilterBeanCollIter = rlDemandFilterBeanColl.iterator(); rlDemandFilterBeanCollIter.hasNext();)
      {
        RlDemandBean rlDemandBean = (RlDemandBean)(rlDemandFilterBeanCollIter.next());
        //Skip empty engineering levels and ones already added
        if((rlDemandBean.getEngLevelKeyTx() != null) && (rlDemandBean.getEngLevelKeyTx().length() > 0) && (!engineeringLevelMap.containsValue(rlDemandBean.getEngLevelKeyTx())))
        {
          engineeringLevelMap.put(rlDemandBean.getEngLevelKeyTx(), rlDemandBean.getEngLevelKeyTx());
          Element optionElement = createOptionElement(rlDemandBean.getEngLevelKeyTx(), rlDemandBean.getEngLevelKeyTx());
          selectElement.appendChild(optionElement);
          if(engineeringLevel != null && engineeringLevel.equalsIgnoreCase(rlDemandBean.getEngLevelKeyTx()))
          {
            optionElement.setAttribute("SELECTED","");
          }
        }
        Debug.println(Debug.INFO, "end");
      }
    }
  }

  /**
   * This renders a labelled select from SelectTo items. currentSelectValue is compared with equals
   * against the raw value object, not its string form, so its type must match getValue.
   */
  public void handle_generic(Attributes meta, Object currentSelectValue, String selectName, Collection selectToCollection)
  throws SAXException
  {
    Element trElement = createLabelElement(meta);
    Element tdElement = createTdElement();
    trElement.appendChild(tdElement);
    Element selectElement = createSelectElement(selectName);
    tdElement.appendChild(selectElement);
    // handle_javascript runs first. A non-empty javascript attribute then sets onChange, replacing
    // any onChange set there.
    handle_javascript(selectElement, meta);

    String javascript = meta.getValue("javascript");
    if (javascript != null && !javascript.equals(""))
    {
      selectElement.setAttribute("onChange", javascript);
    }
    
    appendAllYnElement(selectElement, meta.getValue("allYn"));

    // A null or empty collection still leaves a select holding only the optional "all" entry.
    if((selectToCollection == null) || (selectToCollection.size() == 0))
    {
      return;
    }
    
    for (Iterator selectToCollectionIter = selectToCollection.iterator(); selectToCollectionIter.hasNext();)
    {
      SelectTo selectTo = (SelectTo)(selectToCollectionIter.next());
      // getValue must be non-null, because its toString becomes the option value.
      Element optionElement = createOptionElement(selectTo.getName(), selectTo.getValue().toString());
      selectElement.appendChild(optionElement);
      if(currentSelectValue != null && currentSelectValue.equals(selectTo.getValue()))
      {
        optionElement.setAttribute("SELECTED","");
      }
    }
  }

  /**
   * Items are deduplicated by value, keeping the first item seen for each value in the original
   * order. A null or empty input returns null, not an empty collection, so callers must check for
   * null.
   */
  public Collection removeDuplicates(Collection selectToColl)
  {
    if(selectToColl == null || selectToColl.isEmpty())
    {
      return null;
    }
    Collection updatedSelectToColl = new ArrayList();
    HashMap duplicateHashMap = new HashMap();
    for(Iterator selectToCollIter=selectToColl.iterator(); selectToCollIter.hasNext();)
    {
      SelectTo selectTo = (SelectTo)(selectToCollIter.next());
      Object key = selectTo.getValue();
      if(!duplicateHashMap.containsKey(key))
      {
        duplicateHashMap.put(key, selectTo);
        updatedSelectToColl.add(selectTo);
      }
    }
    return updatedSelectToColl;
  }

  /**
   * This returns a sorted copy, leaving the input unchanged, ordered case-insensitively by name.
   * Every name must be non-null, or the comparator fails. A null input returns null.
   */
  public Collection sortByName(Collection selectToColl)
  {
    if(selectToColl == null)
    {
      return null;
    }
    // The copy is an ArrayList so the cast for Collections.sort holds whatever collection type is
    // passed in.
    Collection selectToCollection = new ArrayList(selectToColl);
    Collections.sort((ArrayList)selectToCollection, new Comparator(){
      public int compare(Object o1, Object o2)
      {
        SelectTo s1 = (SelectTo)o1;
        SelectTo s2 = (SelectTo)o2;
        return(s1.getName().toUpperCase().compareTo(s2.getName().toUpperCase()));
      }
    });
    return selectToCollection;
  }

  /**
   * This loads only ACTIVE buyer-supplier links for the buyer. It returns null when none are
   * found, and callers treat that the same as an empty result.
   */
  private Collection loadBuyerSuppliersForBuyer(Long ezBuyerId, Connection conn)
  {
    Collection buyerSupplierCollection = null;
    EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
    EzBuyerSupplierFilterBean buyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
    buyerSupplierFilterBean.setEzBuyerId(ezBuyerId);
    buyerSupplierFilterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
    buyerSupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
    buyerSupplierFilterBean.setOpEzRecordStatusId(FilterBeanOp.IS_EQUAL);

    try
    {
      buyerSupplierCollection = buyerSupplierDao.filterLoad(buyerSupplierFilterBean, conn);
    }
    catch (ItemNotFoundException infe)
    {
      Debug.println(Debug.ERROR, "Could not load Buyer Supplier");
    }
    return buyerSupplierCollection;
  }

  public void handle_cumReset_date(Attributes meta)
  throws SAXException
  {
    Debug.println(Debug.INFO, "start");

    Element trElement = null;
    // The requiredYn attribute chooses between the required label style and the plain label. The
    // input element is appended either way.
    boolean requiredYn = isRequiredYnOn(meta.getValue("requiredYn"));
    
    if(requiredYn)
    {
      trElement = createLabelElement(meta, "required");
    }
    else
    {
      trElement = createLabelElement(meta);
    }
    trElement.appendChild(createInputTextElement(meta));

    Debug.println(Debug.INFO, "end");
  }

  public void handle_adjustment_amount(Attributes meta)
  throws SAXException
  {
    Debug.println(Debug.INFO, "start");

    Element trElement = null;
    // The label is marked required only when requiredYn is on. The text input is built from the
    // same meta attributes.
    boolean requiredYn = isRequiredYnOn(meta.getValue("requiredYn"));
    
    if(requiredYn)
    {
      trElement = createLabelElement(meta, "required");
    }
    else
    {
      trElement = createLabelElement(meta);
    }
    trElement.appendChild(createInputTextElement(meta));

    Debug.println(Debug.INFO, "end");
  }

  public void handle_adjustment_desc(Attributes meta)
  throws SAXException
  {
    Debug.println(Debug.INFO, "start");

    Element trElement = null;
    // As with the other input handlers, requiredYn decides only the label style.
    boolean requiredYn = isRequiredYnOn(meta.getValue("requiredYn"));

    if(requiredYn)
    {
      trElement = createLabelElement(meta, "required");
    }
    else
    {
      trElement = createLabelElement(meta);
    }
    trElement.appendChild(createInputTextElement(meta));

    Debug.println(Debug.INFO, "end");
  }

}
