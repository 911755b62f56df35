/*
 * Prepares the data maps for the flex field definition maintenance pages: the list page, the
 * combined add/edit page and a plain edit view. Each method reads request values out of
 * inputParams through ArrayUtil, looks up definitions through a new MaintenanceFacade and
 * facilities through FacilityManager on the caller's Connection, and returns a new HashMap keyed
 * by the names the page reads. The class keeps no state between calls, so its methods can be
 * called in any order. A facility id of -1 is shown as ALL in showAdd, and descriptions are
 * carried for fourteen locale codes.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FlexFieldUpdatableResourceBundle;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.MaintenanceFacade;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

/**
 * Presenter with one public method per maintenance page; every result is a raw HashMap from page
 * field name to value.
 */
public class FlexFieldMaintenancePresenter extends ResponsePresenterImpl {

  public FlexFieldMaintenancePresenter() {

  }

/**
 * Builds the Flex Field Maintenance list page. It returns the Flex Field definitions
 * for the selected level in the selected facility, together with the facility list
 * and the flex field types available to the user.
 * @param inputParams This parameter contains the selected level and facility, the mode,
 * the search flag and any messages to show.
 * @throws ParseException 
 * 
 */
  public HashMap showList(HashMap inputParams, Connection conn, User user) throws ParseException {
          
    // Only the keys put below reach the page; nothing from inputParams is copied across wholesale.
    HashMap outputForm = new HashMap();
    // A new facade per call; it is only used further down, when a level has been selected.
    MaintenanceFacade maintenanceFacade = new MaintenanceFacade();
    String mode= ArrayUtil.getString("mode",inputParams);
    String searchFlag = null;
    searchFlag = ArrayUtil.getString("searchFlag", inputParams);
    // A missing searchFlag is stored as the string "false", so the map always holds a value for
    // it.
    if (searchFlag == null) searchFlag = "false";
    outputForm.put("searchFlag", searchFlag);
    Collection messageColl = (Collection)ArrayUtil.getObject("messageColl", inputParams);   
    String flag=null;

    // Only BUYER and SUPPLIER users get a list of flex field types; for any other user type the
    // key ezFlexFieldTypeBeanCollection is left out of the map.
    if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
      outputForm.put("ezFlexFieldTypeBeanCollection", FlexFieldRelatedElementEnum.listForCustomer());
    } else if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
      outputForm.put("ezFlexFieldTypeBeanCollection", FlexFieldRelatedElementEnum.listForSupplier());
    }    
    
    
    // The DAO is set to order by facility name before FacilityManager.list uses it to build the
    // facility list.
    EzFacilityDao ezFacilityDao = EzDaoFactory.getEzFacilityDao(user);
    ezFacilityDao.setOrderByFacilityNm();
    Collection facilityList = FacilityManager.list  (  user  , 
        user.getEzBuyerBean()  ,
        ezFacilityDao  , conn );
    
    /*When the flag is "true" only the selection is echoed back, without
     * searching for definitions*/
    flag = ArrayUtil.getString("flag", inputParams);
    if(flag==null)
     flag= "false";  
    
    String selectedLevel = ArrayUtil.getString("selectedLevel", inputParams);
    // The id is parsed with the user's number locale; the same two values are read again below for
    // the search path.
    Long selectedFacility = ArrayUtil.getLong("selectedFacility", user.getNumberLocale(), inputParams);

    if(flag.equals("true")){
    
      outputForm.put("level", selectedLevel);
      outputForm.put("FacilityId", selectedFacility);
      FfDefinitionBean ffDefinitionBean = null;
      // HashMap keeps the key mapped to null rather than leaving it out.
      outputForm.put("ffDefinitionBean",ffDefinitionBean);
      outputForm.put("facilityList",facilityList);
      outputForm.put("mode", mode);
      
      // This early return leaves out messageColl and the definition collection; only the echoed
      // selection, facility list, type list and mode are returned.
      return outputForm;        
    }
    
    /*The definitions are looked up only when a level has been selected
     */
    
    outputForm.put("facilityList",facilityList);
    outputForm.put("mode", mode);
    
    if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
      outputForm.put("ezFlexFieldTypeBeanCollection", FlexFieldRelatedElementEnum.listForCustomer());
    } else if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
      outputForm.put("ezFlexFieldTypeBeanCollection", FlexFieldRelatedElementEnum.listForSupplier());
    }
    
    String level       = ArrayUtil.getString("selectedLevel", inputParams);
    Long facilityId   = ArrayUtil.getLong("selectedFacility", user.getNumberLocale(), inputParams);
    
    // With no selected level the map holds no FacilityId, level or ffDefnFilterBeanCollection,
    // while the facility list, mode and messages are still returned.
    if(level!=null ){
      
      // Definitions are looked up for the facility id and level chosen on the page, through the
      // caller's connection.
      Collection ffDefnFilterBeanCollection = maintenanceFacade.findByCustomerAndFacilityAndLevel(facilityId,
          level, conn, user);
      
      
      outputForm.put("FacilityId", facilityId);
      outputForm.put("level",level);
      outputForm.put("ffDefnFilterBeanCollection",ffDefnFilterBeanCollection);
    }
    // Messages from inputParams are returned unchanged and may be null.
    outputForm.put("messageColl", messageColl);
    
    return outputForm;
  }
  

/**
 * Builds the add page when the mode is "add", otherwise the edit page for the
 * given Flex Field definition, including its descriptions in every language.
 * 
 * @param inputParams This mainly contains the information selected level ,Selected facility
 *                    to show at the add FlexField Maintenance page.
 * @throws FileNotFoundException
 * @throws IOException
 */

  public HashMap showAdd(HashMap inputParams, Connection conn, User user) throws ParseException , FileNotFoundException, IOException{
    
    HashMap outputForm = new HashMap();
    

    String mode = ArrayUtil.getString("mode",inputParams);
    String selectedLevel = ArrayUtil.getString("selectedLevel", inputParams);
    Long selectedFacility = ArrayUtil.getLong("selectedFacility", user.getNumberLocale(), inputParams);
    
    // The bundle is only read in edit mode, to fetch the stored description of each locale.
    FlexFieldUpdatableResourceBundle flexFieldUpdatableResourceBundle = new FlexFieldUpdatableResourceBundle();     
    
    Long ffdefnId = null; 
    Collection messageColl = (Collection)ArrayUtil.getObject("messageColl", inputParams);
    
    // Filled only on the error branch, from the submitted description array.
    String newTxt[]= null ;
    
/*  When the user
 * faces validation error while adding Flex Field Maintenance then messageColl becomes not null
 *  and the fields are show with the value entered by user in the input parameters HashMap    
 */
    
    if(messageColl != null){
      
      // Rebuilt from the submitted form values rather than loaded, so the user's entries reappear
      // on the page next to the messages.
      FfDefinitionBean ffDefinitionBean = new FfDefinitionBean();
      String code = ArrayUtil.getString("code",inputParams);
      String mandatory = ArrayUtil.getString("Mandatory",inputParams);
      String active = ArrayUtil.getString("Active",inputParams);
      Long maximumLength = ArrayUtil.getLong("MaximumLength",user.getNumberLocale(), inputParams);
      Long mininmumLength = ArrayUtil.getLong("MininmumLength", user.getNumberLocale(), inputParams);
      
      try {
        // The id is read with getLongId, not the locale-aware getLong; if it throws a
        // NullPointerException, that is logged and ffdefnId stays null.
        ffdefnId = ArrayUtil.getLongId("ffdefnId", inputParams);
      } catch (NullPointerException npe) {
        Debug.println(Debug.INFO, "NullPointerException in showAdd in FlexFieldMaintenancePresenter");
      }
      
      try {
        // The submitted array is indexed in a fixed locale order: 0 cz, 1 zh, 2 zh_TW, 3 de, 4 en,
        // 5 fr, 6 hu, 7 it, 8 ja, 9 ko, 10 pl, 11 pt, 12 pt_BR, 13 es. When no array was
        // submitted, newTxt[0] throws, the exception is logged, and none of the description keys
        // is set.
        newTxt = (String[])ArrayUtil.getObject("description", inputParams);
        outputForm.put("descriptionCz", newTxt[0]);
        outputForm.put("descriptionZh", newTxt[1]);
        outputForm.put("descriptionZh_TW", newTxt[2]);
        outputForm.put("descriptionDe", newTxt[3]);
        outputForm.put("descriptionEn", newTxt[4]);
        outputForm.put("descriptionFr", newTxt[5]);
        outputForm.put("descriptionHu", newTxt[6]);
        outputForm.put("descriptionIt", newTxt[7]);
        outputForm.put("descriptionJa", newTxt[8]);
        outputForm.put("descriptionKo", newTxt[9]);
        outputForm.put("descriptionPl", newTxt[10]);
        outputForm.put("descriptionPt", newTxt[11]);
        outputForm.put("descriptionPt_BR", newTxt[12]);
        outputForm.put("descriptionEs", newTxt[13]);
      } catch (NullPointerException npe) {
        Debug.println(Debug.INFO, "NullPointerException in showAdd in FlexFieldMaintenancePresenter");
      }
      
      
      ffDefinitionBean.setCodeCd(code);
      ffDefinitionBean.setLengthMinNo(mininmumLength);
      ffDefinitionBean.setLengthMaxNo(maximumLength);
      // an unchecked checkbox is not submitted, so the value may be null
      if("on".equals(mandatory))
      ffDefinitionBean.setMandatoryYn(true);
      else 
       ffDefinitionBean.setMandatoryYn(false);
      if("on".equals(active))
        ffDefinitionBean.setActiveYn(true);
      else 
       ffDefinitionBean.setActiveYn(false);
      
      // The id -1 is shown as ALL; otherwise the facility name is looked up, and if it is not
      // found only a log line is written and selectedFacilityName stays unset.
      if(selectedFacility .intValue() == -1 )
         outputForm.put("selectedFacilityName", "ALL");
      else {
        
        try {
          
          EzFacilityBean ezFacilityBean   = FacilityManager.getFacilityBean(selectedFacility   , conn, user);
          outputForm.put("selectedFacilityName", ezFacilityBean.getFacilityNm());
        } catch (ItemNotFoundException infe) {
          
          Debug.println(Debug.INFO, "ItemNotFoundException");
        }
      }
      outputForm.put("selectedLevel", selectedLevel);
      outputForm.put("selectedFacility", selectedFacility);
      outputForm.put("ffDefinitionBean", ffDefinitionBean);
      outputForm.put("messageColl", messageColl);
      // Mode is set to edit on this path whatever mode was submitted.
      outputForm.put("mode", "edit");
      // The raw array is returned next to the per-locale keys and is null when nothing was
      // submitted.
      outputForm.put("description", newTxt);
      outputForm.put("ffdefnId", ffdefnId);
    
     return outputForm;
    }
    
    
    // messageColl is null from here on, so the page is built from stored data, or left blank for a
    // new definition.
    outputForm.put("selectedLevel", selectedLevel);
    outputForm.put("mode", mode);
    outputForm.put("selectedFacility", selectedFacility);

    MaintenanceFacade maintenanceFacade = new MaintenanceFacade();
    
    EzFacilityBean ezFacilityBean = new EzFacilityBean();
    // Any mode other than add is handled as edit; mode must not be null at this point.
    if(mode.equals("add"))
    {
       
     
      // Add mode only resolves the facility name; no definition is loaded, so the form starts
      // empty apart from level and facility.
      if(selectedFacility.longValue() == -1 )
         outputForm.put("selectedFacilityName", "ALL");
      else{
      try {
        ezFacilityBean = FacilityManager.getFacilityBean(selectedFacility   , conn, user);
        outputForm.put("selectedFacilityName", ezFacilityBean.getFacilityNm());
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Item not found in Facility manager- FlexFielMaintenancePresenter (showAdd)");
      }
      }
    }
    else {       //edit mode
      
      
      
      try {
        ffdefnId = ArrayUtil.getLongId("ffdefnId", inputParams);
        
      } catch (NullPointerException nper) {
        Debug.println(Debug.INFO, "NullPointerException in showAdd");
      }  
      
      // The definition is loaded by id first, so it is set even when the ALL branch below skips
      // the facility lookup.
      FfDefinitionBean ffDefinitionBean  = maintenanceFacade.getFfBean(ffdefnId,  user, conn); 
      
      if(selectedFacility.longValue() == -1 )
        outputForm.put("selectedFacilityName", "ALL");
      else{
        try {
          ffDefinitionBean = maintenanceFacade.getFfBean(ffdefnId,  user, conn);
          // In the named-facility branch the definition is fetched again, and the name comes from
          // the facility stored on the definition, not from selectedFacility.
          ezFacilityBean = FacilityManager.getFacilityBean(ffDefinitionBean.getEzFacilityId(),conn , user);
          outputForm.put("selectedFacilityName", ezFacilityBean.getFacilityNm());
        } catch (ItemNotFoundException infe) {
          Debug.println(Debug.ERROR, "ItemNotFoundException in FlexFielMaintenancePresenter(showAdd)");
        }
      }
      
      // Descriptions sit in the resource bundle under the definition id as a string, one label per
      // locale code; for example id 42 is read as key "42" with code "de", then "en", and so on.
      String key = ffdefnId.toString();
      String descriptionCz     =  null; 
      String descriptionZh     =  null; 
      String descriptionZh_TW  =  null; 
      String descriptionDe     =  null; 
      String descriptionEn     =  null; 
      String descriptionFr     =  null; 
      String descriptionHu     =  null; 
      String descriptionIt     =  null; 
      String descriptionJa     =  null; 
      String descriptionKo     =  null; 
      String descriptionPl     =  null; 
      String descriptionPt     =  null; 
      String descriptionPt_BR  =  null; 
      String descriptionEs     =  null; 
      
      descriptionCz    =  flexFieldUpdatableResourceBundle.fetchLabel(key,"cz"); 
      descriptionZh    =  flexFieldUpdatableResourceBundle.fetchLabel(key,"zh"); 
      descriptionZh_TW =  flexFieldUpdatableResourceBundle.fetchLabel(key,"zh_TW"); 
      descriptionDe    =  flexFieldUpdatableResourceBundle.fetchLabel(key,"de"); 
      descriptionEn    =  flexFieldUpdatableResourceBundle.fetchLabel(key,"en"); 
      descriptionFr    =  flexFieldUpdatableResourceBundle.fetchLabel(key,"fr"); 
      descriptionHu    =  flexFieldUpdatableResourceBundle.fetchLabel(key,"hu"); 
      descriptionIt    =  flexFieldUpdatableResourceBundle.fetchLabel(key,"it"); 
      descriptionJa    =  flexFieldUpdatableResourceBundle.fetchLabel(key,"ja"); 
      descriptionKo    =  flexFieldUpdatableResourceBundle.fetchLabel(key,"ko"); 
      descriptionPl    =  flexFieldUpdatableResourceBundle.fetchLabel(key,"pl"); 
      descriptionPt    =  flexFieldUpdatableResourceBundle.fetchLabel(key,"pt"); 
      descriptionPt_BR =  flexFieldUpdatableResourceBundle.fetchLabel(key,"pt_BR"); 
      descriptionEs    =  flexFieldUpdatableResourceBundle.fetchLabel(key,"es"); 
       
       outputForm.put("descriptionCz",     descriptionCz);
       outputForm.put("descriptionZh",     descriptionZh);
       outputForm.put("descriptionZh_TW",  descriptionZh_TW);
       outputForm.put("descriptionDe",     descriptionDe);
       outputForm.put("descriptionEn",     descriptionEn);
       outputForm.put("descriptionFr",     descriptionFr);
       outputForm.put("descriptionHu",     descriptionHu);
       outputForm.put("descriptionIt",     descriptionIt);
       outputForm.put("descriptionJa",     descriptionJa);
       outputForm.put("descriptionKo",     descriptionKo);
       outputForm.put("descriptionPl",     descriptionPl);
       outputForm.put("descriptionPt",     descriptionPt);
       outputForm.put("descriptionPt_BR",  descriptionPt_BR);
       outputForm.put("descriptionEs",     descriptionEs);
       // The id is returned with the loaded bean under the same ffdefnId key that the error branch
       // above reads from inputParams.
       outputForm.put("ffdefnId",ffdefnId);
       outputForm.put("ffDefinitionBean",ffDefinitionBean);
    }
    return outputForm;
  }
  
  
 /**
  * Loads the Flex Field definition to show on the edit page
  * @param inputParams
  * @throws ParseException 
  */
  public HashMap showEdit(HashMap inputParams, Connection conn, User user) throws ParseException{
    
    HashMap outputForm = new HashMap();
    
    // Unlike showAdd, the id here is parsed through getLong with the user's number locale.
    Long ffdefnId = ArrayUtil.getLong("ffdefnId", user.getNumberLocale(), inputParams);

    MaintenanceFacade maintenanceFacade = new MaintenanceFacade();
    // Only the bean is returned; no facility name, descriptions or mode are added.
    FfDefinitionBean ffDefinitionBean  = maintenanceFacade.getFfBean(ffdefnId,  user, conn);
    
    outputForm.put("ffDefinitionBean",ffDefinitionBean);
    
    return outputForm;
  }
}
