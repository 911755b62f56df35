/*
 * Builds the navigation menu for a logged-in user from database menu views and decides which
 * submenus that user may see. createMenu first works out a set of local flags from the buyer bean,
 * from the buyer-supplier bean for suppliers, and from a few extra lookups. Each false flag
 * becomes a list of menu ids excluded through an IS_NOT_IN filter on either the role view or the
 * no-role view. Every returned row then passes through checkMenu, which applies its own rules
 * keyed on the submenu short name or URL; hasMultipleBuyers backs one of those rules, and
 * getSeMenuBeanColl turns a menu short name into the menu rows to exclude. Rows come back ordered
 * by menu and then submenu display order, so neighbouring rows with the same translated title can
 * be merged into one Menu.
 */
package com.zalvoto.supplyWeb.security;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerCharsAssnManager;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.cum.facade.WebCumFacade;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeMenuBean;
import com.zalvoto.supplyWeb.dao.se.SeMenuFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeMenuNoRoleViewBean;
import com.zalvoto.supplyWeb.dao.se.SeMenuNoRoleViewDao;
import com.zalvoto.supplyWeb.dao.se.SeMenuNoRoleViewFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeMenuRoleViewBean;
import com.zalvoto.supplyWeb.dao.se.SeMenuRoleViewDao;
import com.zalvoto.supplyWeb.dao.se.SeMenuRoleViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Declares no fields, so every method works only from its arguments and the connection passed in,
 * and one instance can serve any number of calls.
 */
public class SecurityManager
{
  /**
   * Builds the menu for the user. If the user has no role, submenus are loaded from the no-role menu view;
   * if the user has a role, they are loaded from the role menu view instead. Menus for modules not enabled
   * on the buyer's account are excluded, and each submenu is further checked for the user. Consecutive
   * submenus with the same menu title are grouped under one menu.
   * @param user the logged in user
   * @param con the database connection
   * @return the list of menus, or null if the menus could not be loaded
   */
  @SuppressWarnings("unchecked")
  public Collection createMenu(User user, java.sql.Connection con)
  {
    // Ordered list of Menu objects. The last element is the menu still being extended while rows
    // with the same title keep arriving.
    ArrayList menuList = new ArrayList();
    // Each flag starts false and is set true only by the checks below. A flag still false when the
    // filter is built adds that module's menu ids to the exclusion list.
    boolean hasMetricsMenu = false;
    boolean checkPpmMenu = false;
    boolean hasPFMenu = false;
    boolean hasKanbanMenu =false;
    boolean hasSMIMenu =false;
    boolean hasPPAPMenu =false;
    boolean hasDPRMenu =false;
    boolean hasDMNMenu =false;
    boolean hasSelfBillingMenu =false;
    boolean hasMiscInvoiceMenu =false;
    boolean hasRemittanceMenu =false;
    boolean hasGttMenu =false;
    boolean hasOutsideProcessingMenu =false;
    boolean hasReceiptMenu =false;
    boolean hasCumMenu =false;
    boolean hasPPOMenu =false;
    boolean hasDemandMenu=false;
    boolean hasShipmentMenu=false;
    boolean hasProductionInvoiceMenu = false;

    //has PPO
    if(! user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
    {
      // Non-supplier users need only the buyer's PPO switch. The Boolean is null-checked first so
      // that unboxing a null never throws.
      if (user.getEzBuyerBean() != null &&  user.getEzBuyerBean().getPpoEnabledYn() != null && user.getEzBuyerBean().getPpoEnabledYn() )
      {
        hasPPOMenu = true;
      }
    }
    else
    {
      // Supplier users also need a buyer-supplier link before the PPO menu shows.
      if (user.getEzBuyerBean() != null && user.getEzBuyerSupplierBean() != null && user.getEzBuyerBean().getPpoEnabledYn() != null && user.getEzBuyerBean().getPpoEnabledYn()) 
      {
        hasPPOMenu = true;
      }
    }
    //has shipment menu
    if(! user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
    {
      // For non-suppliers the shipment menu is hidden only when a buyer bean exists and has
      // shipping switched off. A missing buyer bean leaves the menu shown.
      if (user.getEzBuyerBean() != null &&  ! user.getEzBuyerBean().getShippingEnabledYn())
      {
        hasShipmentMenu = false;
      }
      else
      {
        hasShipmentMenu = true;
      }
    }
    // Runs for every user type other than BUYER, suppliers included, and for those users it
    // replaces any value set just above. It hides the shipment menu only when a buyer-supplier
    // link exists and the buyer has shipping switched off.
    if(! user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
    {      
      if ( user.getEzBuyerSupplierBean() != null && ! user.getEzBuyerBean().getShippingEnabledYn())
      {
        hasShipmentMenu = false;
      }
      else
      {
        hasShipmentMenu = true;
      }
    }
    //has demand menu
    if (user.getEzBuyerBean() != null &&  (user.getEzBuyerBean().getReleaseEnabledYn() || user.getEzBuyerBean().getBpoEnabledYn() || user.getEzBuyerBean().getDpoEnabledYn()) )
    {
      hasDemandMenu = true;
    }
    // Metrics needs both the receipt switch and the metrics switch, so a buyer with metrics on but
    // receipts off gets no metrics menu.
    if (user.getEzBuyerBean() != null && user.getEzBuyerBean().getReceiptEnabledYn() && user.getEzBuyerBean().getMetricsEnabledYn())
    {
      hasMetricsMenu = true;
    }

    // PPM also depends on receipts: both the receipt switch and the PPM switch must be on.
    if (user.getEzBuyerBean() != null && user.getEzBuyerBean().getReceiptEnabledYn() && user.getEzBuyerBean().getPpmEnabledYn()) 
    {
      checkPpmMenu = true;
    }
    if (user.getEzBuyerBean() != null && user.getEzBuyerBean().getPfEnabledYn()) 
    {
      hasPFMenu = true;
    }
    // Kanban is on only when the switch is present and true. A null switch counts as off.
    if (user.getEzBuyerBean() != null && user.getEzBuyerBean().getKanbanEnabledYn() != null && user.getEzBuyerBean().getKanbanEnabledYn() ) {
      hasKanbanMenu = true;
    }
    // GTT needs the buyer switch plus at least one buyer preference row whose GTT flag is "y",
    // ignoring case. If the lookup throws ItemNotFoundException, the list stays empty and GTT
    // stays off.
    if (user.getEzBuyerBean() != null && user.getEzBuyerBean().getGttEnabledYn() != null && user.getEzBuyerBean().getGttEnabledYn() ) 
    {
      EzBuyerPrefsFilterBean ezBuyerPrefsFilterBean = new EzBuyerPrefsFilterBean();
      ezBuyerPrefsFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
      EzBuyerPrefsBean ezBuyerPrefsBean = null;
      Collection ezBuyerPrefsBeanList = new ArrayList();
      try {
        ezBuyerPrefsBeanList = EzDaoFactory.getEzBuyerPrefsDao(user).filterLoad(ezBuyerPrefsFilterBean, con);
      } catch (com.zalvoto.supplyWeb.datastore.ItemNotFoundException e) {
        Debug.println(Debug.ERROR, "Item not found EzBuyerPrefsBean");
      }
      boolean GttYn=false;
      // One matching preference row is enough, and later rows cannot turn the flag back off.
      // Example: rows "n", "Y", "n" give true.
      for (Iterator i = ezBuyerPrefsBeanList.iterator(); i.hasNext();)
      {
        ezBuyerPrefsBean = (EzBuyerPrefsBean) i.next();
        if (ezBuyerPrefsBean.getGttOnYn().equalsIgnoreCase("y")) 
        {
          GttYn=true;
        }
      }
      if (GttYn)
        hasGttMenu=true;
      else
        hasGttMenu =false;
    }
    // The receipts menu follows the buyer's receipt switch alone, with a null switch counted as
    // off.
    if(user.getEzBuyerBean() != null && user.getEzBuyerBean().getReceiptEnabledYn() != null && user.getEzBuyerBean().getReceiptEnabledYn()) {
      hasReceiptMenu = true;
    }
    if (! user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) 
    {
      // Non-suppliers need only the buyer's outside-processing switch.
      if (user.getEzBuyerBean() != null && user.getEzBuyerBean().getOutsideProcessingYn() != null && user.getEzBuyerBean().getOutsideProcessingYn()) 
      {
        hasOutsideProcessingMenu = true;
      }
    } else 
    {
      // Suppliers need outside processing switched on in both places: on the buyer and on their
      // own buyer-supplier link.
      if (user.getEzBuyerBean() != null && user.getEzBuyerBean().getOutsideProcessingYn() != null && user.getEzBuyerBean().getOutsideProcessingYn() && 
          user.getEzBuyerSupplierBean() != null && user.getEzBuyerSupplierBean().getOutsideProcessingYn()!=null && user.getEzBuyerSupplierBean().getOutsideProcessingYn()) 
      {
        hasOutsideProcessingMenu = true;
      }
    }
    // Each remaining module switch maps one Boolean on the buyer bean to one flag, checking for
    // null before unboxing.
    if (user.getEzBuyerBean() != null && user.getEzBuyerBean().getSmiEnabledYn() != null && user.getEzBuyerBean().getSmiEnabledYn()) {
      hasSMIMenu = true;
    }
    if (user.getEzBuyerBean() != null && user.getEzBuyerBean().getPpapEnabledYn() != null && user.getEzBuyerBean().getPpapEnabledYn()) 
    {
      hasPPAPMenu = true;
    }
    if (user.getEzBuyerBean() != null && user.getEzBuyerBean().getDprEnabledYn() != null && user.getEzBuyerBean().getDprEnabledYn()) 
    {
      hasDPRMenu = true;
    }
    if (user.getEzBuyerBean() != null && user.getEzBuyerBean().getDmnEnabledYn() != null && user.getEzBuyerBean().getDmnEnabledYn()) 
    {
      hasDMNMenu = true;
    }
    if (user.getEzBuyerBean() != null && user.getEzBuyerBean().getSelfBillingEnabledYn() != null && user.getEzBuyerBean().getSelfBillingEnabledYn()) 
    {
      hasSelfBillingMenu = true;
    }
    if (user.getEzBuyerBean() != null && user.getEzBuyerBean().getMiscInvoiceEnabledYn() != null && user.getEzBuyerBean().getMiscInvoiceEnabledYn()) 
    {
      hasMiscInvoiceMenu = true;
    }
    if (user.getEzBuyerBean() != null && user.getEzBuyerBean().getRemittanceEnabledYn()!= null && user.getEzBuyerBean().getRemittanceEnabledYn()) 
    {
      hasRemittanceMenu = true;
    }
    // The invoice switch feeds the production-invoice flag, which is one of the four inputs to the
    // combined billing test below.
    if (user.getEzBuyerBean() != null && user.getEzBuyerBean().getInvoiceEnabledYn() != null && user.getEzBuyerBean().getInvoiceEnabledYn()) 
    {
      hasProductionInvoiceMenu = true;
    }
    // The CUM menu turns on in two ways: a default replenishment type on the buyer's own
    // characteristics that tracks cums, or else any associated characteristics record whose
    // fulfillment strategy is the CUM strategy.
    if (user.getEzBuyerBean() != null)
    {
      try
      {
        EzBuyerCharsBean ezBuyerCharsBean =  BuyerCharacteristicsManager.getBuyerCharsBean(user.getEzBuyerBean().getPk(), con);
        Collection ezBuyerDefltReplTypeColl =  BuyerCharacteristicsManager.loadBuyerCharsReplTypes(ezBuyerCharsBean, con);
        Iterator ezBuyerDefltReplTypeCollIter = ezBuyerDefltReplTypeColl.iterator();
        while(ezBuyerDefltReplTypeCollIter.hasNext())
        {
          EzBuyerDefltReplTypeBean ezBuyerDefltReplTypeBean = (EzBuyerDefltReplTypeBean) ezBuyerDefltReplTypeCollIter.next();
          // The first replenishment type that tracks cums is enough, so the loop stops there.
          if(ezBuyerDefltReplTypeBean.getTrackCumYn())
          {
            hasCumMenu = true;
            break;
          }
        }
      }
      catch(ItemNotFoundException infe)
      {
        // A missing characteristics record is only logged. It leaves the flag false, so the
        // association check below still runs.
        Debug.println(Debug.INFO,"Couldn't find a buyer characteristic for buyer id = " + user.getEzBuyerBean().getPk());
      }
      // Skipped when the first check already found CUM tracking, which saves one load per
      // association.
      if(! hasCumMenu)
      {
        try
        {
          Collection ezBuyerCharsAssnBeanColl =  BuyerCharsAssnManager.getAllBuyerCharsAssnBean(new Long(user.getEzBuyerBean().getPk()), con);
          Iterator ezBuyerCharsAssnBeanCollIter = ezBuyerCharsAssnBeanColl.iterator();
          while(ezBuyerCharsAssnBeanCollIter.hasNext())
          {
            EzBuyerCharsAssnBean ezBuyerCharsAssnBean = (EzBuyerCharsAssnBean) ezBuyerCharsAssnBeanCollIter.next();
            // Loads each associated characteristics record by id. An ItemNotFoundException for any
            // one of them ends the whole loop through the catch below and leaves the flag as it
            // stood.
            EzBuyerCharsBean ezBuyerCharsBean =  BuyerCharacteristicsManager.loadBuyerCharsBean(ezBuyerCharsAssnBean.getEzBuyerCharsId(), con);
            if(ezBuyerCharsBean.getFulfillmentStrategyCd().equals(FulfillmentStrategyEnum.CUM_STRATEGY.getStringId()))
            {
              hasCumMenu = true;
              break;
            }
          }
        }
        catch(ItemNotFoundException infe)
        {
          Debug.println(Debug.INFO,"Couldn't find a buyer characteristic for buyer id = " + user.getEzBuyerBean().getPk());
        }
      }
    }
    // A null role id and a role id of -1 both mean no role, and both select the no-role view in
    // the else branch.
    if (user.getEzUserContactBean().getSeRoleId() != null && user.getEzUserContactBean().getSeRoleId().intValue() != -1)
    {
        // user has a role assigned: pick up the menus allowed for the role from the role menu view
        SeMenuRoleViewDao menuRoleViewDao = SeDaoFactory.getSeMenuRoleViewDao();
        // Ordering by menu and then submenu display order lets the grouping loop below merge rows
        // by looking only at the last menu it built.
        menuRoleViewDao.setOrderByMenuDispOrderNo();
        menuRoleViewDao.setOrderBySubMenuDispOrderNo();
        SeMenuRoleViewFilterBean menuRoleViewFB = new SeMenuRoleViewFilterBean();
        // Limits rows to the user's type and assigned role.
        menuRoleViewFB.setEzUserTypeId(user.getEzUserContactBean().getEzUserTypeId());
        menuRoleViewFB.setSeRoleId(user.getEzUserContactBean().getSeRoleId());
        // Each disabled module sets the operator to IS_NOT_IN and appends the ids of every menu
        // row with that short name. The ids from all disabled modules therefore build up in one
        // exclusion list. When every module is enabled, no ids are added and the menu-id operator
        // is never set here.
        if (!hasMetricsMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          // getSeMenuBeanColl returns an empty list when the short name has no rows, so an unknown
          // menu name excludes nothing.
          for (Iterator i = getSeMenuBeanColl("METRICS", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! checkPpmMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("PPM", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasPFMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("PREMIUMFREIGHT", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }

        if (! hasKanbanMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("KANBAN", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasOutsideProcessingMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("OP", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasPPOMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("PPO", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }              
        // A false shipment flag excludes two menu groups: SHIPPER here and SHIPMENTS in the next
        // block.
        if (! hasShipmentMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("SHIPPER", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasShipmentMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("SHIPMENTS", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasDemandMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("DEMAND", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasGttMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("GTT", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasGttMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("GTT", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasReceiptMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("RECEIPTS", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        // Billing stays while at least one of self billing, misc invoice, remittance or production
        // invoice is on. Example: with only remittance on, billing stays visible and checkMenu
        // then hides the self-billing and misc-invoice submenus inside it.
        if (! hasSelfBillingMenu && ! hasMiscInvoiceMenu && ! hasRemittanceMenu && ! hasProductionInvoiceMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("BILLING", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }   
        }

        if (! hasDPRMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("DPR", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasPPAPMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("PPAP", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasDMNMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("DMN", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasSMIMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("SMI", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        // Hidden unless one of the two CUM lookups above found cum tracking or the CUM strategy.
        if (! hasCumMenu)
        {
          menuRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("CUM", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        Collection menuNoRoleViewBeanList;

        try
        {
          // If this load fails with not-found, the whole method returns null rather than an empty
          // list, so callers must handle null separately.
          menuNoRoleViewBeanList = menuRoleViewDao.filterLoad(menuRoleViewFB, con);
        }
        catch (ItemNotFoundException infe)
        {
          Debug.println(Debug.ERROR,"Could not load menus");
          return null;
        }
        for (Iterator i = menuNoRoleViewBeanList.iterator(); i.hasNext();)
        {
          SeMenuRoleViewBean menuRoleViewBean = (SeMenuRoleViewBean) i.next();
          // Rows here have already passed the module filter. checkMenu adds per-submenu rules,
          // such as admin-only setup pages or a supplier needing several buyers.
          if (checkMenu(menuRoleViewBean.getSubMenuSn(), menuRoleViewBean.getUrlNm(), con, user))
          {
            Menu currentMenu;

            // If the last menu's title matches this row's translated title, ignoring case, that
            // menu is popped off so the submenu can join it and the menu can be pushed back at the
            // end; otherwise a new menu starts. Example: rows A/x, A/y, B/z give [A(x,y), B(z)],
            // while rows A/x, B/z, A/y give three menus because only the last one is compared.
            if (menuList.size() != 0)
            {
              currentMenu = (Menu) menuList.get(menuList.size() - 1);
              // The comparison uses translated text, so two different title codes that translate
              // to the same words in the user's locale merge into one menu.
              if (!currentMenu.menuTitle.equalsIgnoreCase(TcdHolder.getText((menuRoleViewBean.getMenuNmTcd().longValue()), user.getLocale())))
              {
                       currentMenu = null;
              }
              else
              {
                menuList.remove(menuList.size() - 1);
              }
            }
            else
            {
              currentMenu = null;
            }

            if (currentMenu == null)
            {
              currentMenu = new Menu();
              currentMenu.menuTitle = TcdHolder.getText((menuRoleViewBean.getMenuNmTcd().longValue()), user.getLocale());
            }

            // Builds the entry from the translated submenu name, the URL, the submenu id and the
            // admin-only flag.
            SubMenu subMenu = new SubMenu(TcdHolder.getText((menuRoleViewBean.getSubMenuNmTcd().longValue()), user.getLocale()), menuRoleViewBean.getUrlNm(), menuRoleViewBean.getSeSubMenuId(), menuRoleViewBean.getAdminOnlyYn());
            currentMenu.subMenuList.add(subMenu);
            // Puts the popped or new menu back at the end, where the next row will compare against
            // it.
            menuList.add(currentMenu);
          }
        }
      }
      else
      {
        // Same steps as the role branch, but run against the no-role view. It filters by user type
        // with an explicit IS_EQUAL operator and has no role condition.
        SeMenuNoRoleViewDao menuNoRoleViewDao = SeDaoFactory.getSeMenuNoRoleViewDao();
        menuNoRoleViewDao.setOrderByMenuDispOrderNo();
        menuNoRoleViewDao.setOrderBySubMenuDispOrderNo();
        SeMenuNoRoleViewFilterBean menuNoRoleViewFB = new SeMenuNoRoleViewFilterBean();
        menuNoRoleViewFB.setEzUserTypeId(user.getEzUserContactBean().getEzUserTypeId());
        menuNoRoleViewFB.setOpEzUserTypeId(FilterBeanOp.IS_EQUAL);
        // Builds the same exclusion list as the role branch, one short name per disabled module,
        // with all ids collected under one IS_NOT_IN operator.
        if (! hasMetricsMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);

          for (Iterator i = getSeMenuBeanColl("METRICS", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! checkPpmMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("PPM", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasPFMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("PREMIUMFREIGHT", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }

        if (! hasKanbanMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("KANBAN", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasOutsideProcessingMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("OP", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasPPOMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("PPO", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }              
        // A false shipment flag excludes both the SHIPPER group here and the SHIPMENTS group next.
        if (! hasShipmentMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("SHIPPER", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasShipmentMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("SHIPMENTS", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasDemandMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("DEMAND", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasGttMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("GTT", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasReceiptMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("RECEIPTS", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        // Billing is excluded only when all four billing-related modules are off.
        if (! hasSelfBillingMenu && ! hasMiscInvoiceMenu && ! hasRemittanceMenu && ! hasProductionInvoiceMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("BILLING", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }

        if (! hasSMIMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("SMI", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasPPAPMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("PPAP", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasDPRMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("DPR", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasDMNMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("DMN", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        if (! hasCumMenu)
        {
          menuNoRoleViewFB.setOpSeMenuId(FilterBeanOp.IS_NOT_IN);
          for (Iterator i = getSeMenuBeanColl("CUM", con).iterator(); i.hasNext();)
          {
            SeMenuBean seMenuBean = (SeMenuBean) i.next();
            menuNoRoleViewFB.addSeMenuId(new Long(seMenuBean.getSeMenuId()));
          }
        }
        Collection menuNoRoleViewBeanList;

        try
        {
          // A not-found result returns null from the whole method, as in the role branch.
          menuNoRoleViewBeanList = menuNoRoleViewDao.filterLoad(menuNoRoleViewFB, con);
        }
        catch (ItemNotFoundException infe)
        {
          Debug.println(Debug.ERROR,"Could not load menus");
          return null;
        }
        for (Iterator i = menuNoRoleViewBeanList.iterator(); i.hasNext();)
        {
          SeMenuNoRoleViewBean menuNoRoleViewBean = (SeMenuNoRoleViewBean) i.next();
          if (checkMenu(menuNoRoleViewBean.getSubMenuSn(), menuNoRoleViewBean.getUrlNm(), con, user))
          {
            // Here currentMenu is set directly when the titles differ, so the null check below
            // fires only for the very first row, when the list is still empty.
            Menu currentMenu = null;

            if (menuList.size() != 0)
            {
              currentMenu = (Menu) menuList.get(menuList.size() - 1);
              if (!currentMenu.menuTitle.equalsIgnoreCase(TcdHolder.getText((menuNoRoleViewBean.getMenuNmTcd().longValue()), user.getLocale())))
              {
                currentMenu = new Menu();
                currentMenu.menuTitle = TcdHolder.getText((menuNoRoleViewBean.getMenuNmTcd().longValue()), user.getLocale());
              }
              else
              {
                menuList.remove(menuList.size() - 1);
              }
            }

            if (currentMenu == null)
            {
              currentMenu = new Menu();
              currentMenu.menuTitle = TcdHolder.getText((menuNoRoleViewBean.getMenuNmTcd().longValue()), user.getLocale());
            }

            SubMenu subMenu = new SubMenu(TcdHolder.getText((menuNoRoleViewBean.getSubMenuNmTcd().longValue()), user.getLocale()), menuNoRoleViewBean.getUrlNm(), menuNoRoleViewBean.getSeSubMenuId(), menuNoRoleViewBean.getAdminOnlyYn());
            currentMenu.subMenuList.add(subMenu);
            menuList.add(currentMenu);
          }
        }
      }
      // Reached from both branches. An empty list means no submenu survived the filters and
      // checks, which is different from the null returned when loading fails.
      return menuList;
    }
  /**
   * Decides whether one submenu row is shown. It starts from true and applies only the first
   * branch whose short-name or URL rule matches, and names with no rule pass. Most branches read
   * buyer-bean switches without null checks and so expect a buyer bean to be present, while the
   * self-billing, misc-invoice and remittance branches treat a missing bean or switch as off.
   */
  private boolean checkMenu(String subMenuSn, String urlNm, java.sql.Connection con, User user)
  {
    boolean flag = true;
    
    if (subMenuSn.equalsIgnoreCase("SETUPSHIPMENTMANAGER"))
    {
      // The shipment-manager setup page is for admin contacts only.
      if (!user.getEzUserContactBean().getAdminYn())
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("RECEIPTSBYPART") || subMenuSn.equalsIgnoreCase("RECEIPTSHIP") || subMenuSn.equalsIgnoreCase("RECEIPTPART") || subMenuSn.equalsIgnoreCase("RECEIPTSBYSHIPMENT") || subMenuSn.equalsIgnoreCase("VIEWCUMRECEIPTS") || subMenuSn.equalsIgnoreCase("RECEIPTMGMT"))
    {
      // Every receipt-related submenu follows the buyer's receipt switch.
      if (!user.getEzBuyerBean().getReceiptEnabledYn())
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("CHANGEBUYER"))
    {
      // Changing buyer makes sense only for a supplier linked to more than one active buyer.
      if (!hasMultipleBuyers(user, con))
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("DEFAULTSHIPFROM"))
    {
      // The default ship-from choice is shown only when the supplier has more than one ship-from,
      // as decided by SupplierManager.
      if (!SupplierManager.hasMultipleShipFroms(user, con))
        flag = false;
    }
    else if (subMenuSn.indexOf("AETC")!=-1)
    {
      // Matches any short name containing AETC, case-sensitively, not only one exact name.
      if (!user.getEzBuyerBean().getAetcEnabledYn())
        flag = false;
    }
    else if (urlNm.indexOf("metrics")!=-1)
    {
      // This branch tests the URL rather than the short name and matches any URL containing
      // lower-case "metrics". It is reached only when no earlier short-name rule matched.
      if (!user.getEzBuyerBean().getMetricsEnabledYn())
        flag = false;
    }
    else if (subMenuSn.indexOf("Alerts")!=-1)
    {
      // Contacts allowed to be contacted see alerts. Admins see them even without that permission,
      // because the admin test runs second and overrides the first.
      if (!user.getEzUserContactBean().getContactAllowedYn())
        flag = false;
      if (user.getEzUserContactBean().getAdminYn())
        flag = true;
    }
    else if (subMenuSn.equalsIgnoreCase("In-transit Updates"))
    {
      try
      {
        // Returns directly: the submenu is shown only when the buyer's characteristics use the
        // in-transit-and-open-shipments strategy, and a missing record hides it.
        EzBuyerCharsBean ezBuyerCharsBean =  BuyerCharacteristicsManager.getBuyerCharsBean(user.getEzBuyerBean().getPk(), con);
        if(ezBuyerCharsBean.getFulfillmentStrategyCd().equalsIgnoreCase(FulfillmentStrategyEnum.IN_TRANSIT_AND_OPEN_SHIPMENTS.getStringId()))
          return true;
        else 
          return false;
      }
      catch(ItemNotFoundException infe)
      {
        Debug.println(Debug.INFO,"Couldn't find a buyer characteristic for buyer id = " + user.getEzBuyerBean().getPk());
        return false;
      }
    }
    else if (subMenuSn.equalsIgnoreCase("createPFCarriers") || subMenuSn.equalsIgnoreCase("createPFReasons"))
    {
      // The premium freight setup, history, cost analysis, trends and view pages in this and the
      // next four branches all follow the buyer's PF switch.
      if (!user.getEzBuyerBean().getPfEnabledYn())
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("VIEWPFHISTORYPDF"))
    {
      if (!user.getEzBuyerBean().getPfEnabledYn())
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("VIEWCOSTANALYSISPDF"))
    {
      if (!user.getEzBuyerBean().getPfEnabledYn())
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("VIEWTRENDSPDF"))
    {
      if (!user.getEzBuyerBean().getPfEnabledYn())
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("View Premium Freight"))
    {
      if (!user.getEzBuyerBean().getPfEnabledYn())
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("setupmetricspref"))
    {
      // The metrics preference setup page follows the metrics switch, like the URL rule above.
      if (!user.getEzBuyerBean().getMetricsEnabledYn())
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("SELFBILLCUST") || subMenuSn.equalsIgnoreCase("SELFBILLSUPP") || subMenuSn.equalsIgnoreCase("VIEWSELFBILLINV") || subMenuSn.equalsIgnoreCase("VIEWSELFBILLINV"))
    {
      // Null-safe: a missing buyer bean or a null switch hides the self-billing pages.
      if (user.getEzBuyerBean() == null || user.getEzBuyerBean().getSelfBillingEnabledYn() == null || !user.getEzBuyerBean().getSelfBillingEnabledYn())
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("MISCINVCUST") || subMenuSn.equalsIgnoreCase("MISCINVSUPP"))
    {
      if (user.getEzBuyerBean() == null || user.getEzBuyerBean().getMiscInvoiceEnabledYn() == null || !user.getEzBuyerBean().getMiscInvoiceEnabledYn())
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("SETUPDISTCODE") || subMenuSn.equalsIgnoreCase("SETUPTAXCODES") || subMenuSn.equalsIgnoreCase("SETUPBILLPROF"))
    {
      // Distribution code, tax code and billing profile setup pages belong to misc invoicing and
      // follow its switch.
      if (user.getEzBuyerBean() == null || user.getEzBuyerBean().getMiscInvoiceEnabledYn() == null || !user.getEzBuyerBean().getMiscInvoiceEnabledYn())
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("REMADV") || subMenuSn.equalsIgnoreCase("SUPPREMITSUMM") || subMenuSn.equalsIgnoreCase("VIEWREMITADVSUPP"))
    {
      // The remittance advice pages follow the remittance switch, with a missing bean or switch
      // treated as off.
      if (user.getEzBuyerBean() == null || user.getEzBuyerBean().getRemittanceEnabledYn() == null || !user.getEzBuyerBean().getRemittanceEnabledYn())
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("CREATEMISCINVSUPP") || subMenuSn.equalsIgnoreCase("MISCINVCUST") || subMenuSn.equalsIgnoreCase("MISCINVSUPP"))
    {
      if (user.getEzBuyerBean() == null || user.getEzBuyerBean().getMiscInvoiceEnabledYn() == null || !user.getEzBuyerBean().getMiscInvoiceEnabledYn())
        flag = false;
    }
    
    else if (subMenuSn.equalsIgnoreCase("RESETSCHEDSUM") || subMenuSn.equalsIgnoreCase("RESETCUM"))
    {
      // The reset pages are shown only when the facade returns at least one facility for the
      // contact's buyer. An empty result or a not-found exception hides them.
      WebCumFacade webCumFacade  = new WebCumFacade();
      Collection coll;
      try
      {
        coll = webCumFacade.getFacilityBeanForCumCollection(user.getEzUserContactBean().getEzBuyerId(), con, user);
        if(coll.size() == 0)
        {
          flag = false;
        }
      }
      catch (ItemNotFoundException infe)
      {
        flag = false;
      }
    }
    else if (subMenuSn.equalsIgnoreCase("assignshipfrom"))
    {
        // Counts the active ship-from records of the user's supplier and shows the page when the
        // count is above zero. It reads the supplier bean's key, so the user needs a supplier
        // bean.
        EzShipFromFilterBean sfFilt = new EzShipFromFilterBean();
        sfFilt.setEzRecordStatusId(RecordStatusEnum.ACTIVE.getLong());
        sfFilt.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
        try
        {
          flag = (EzDaoFactory.getEzShipFromDao(user).filterLoadCount(sfFilt, con) > 0);
        }
        catch (ItemNotFoundException infe)
        {
          flag = false;
        }
    }
    else if (subMenuSn.equalsIgnoreCase("GlobalTrackTrace"))
    {
      // The GTT submenu checks only the buyer switch here; the preference rows were already
      // checked when the GTT menu flag was set.
      if (!user.getEzBuyerBean().getGttEnabledYn())
        flag = false;
    }
    
    else if (subMenuSn.equalsIgnoreCase("DISCRETEPO"))
    {
      // The three demand submenus each follow their own switch, the same three switches that
      // together turn on the demand menu.
      if (!user.getEzBuyerBean().getDpoEnabledYn())
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("SCHEDULES"))
    {
      if (!user.getEzBuyerBean().getReleaseEnabledYn())
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("BLANKETPO"))
    {
      if (!user.getEzBuyerBean().getBpoEnabledYn())
        flag = false;
    }
    else if (subMenuSn.equalsIgnoreCase("ProdInvMaint"))
    {
      // Shown when either invoicing or misc invoicing is on, and hidden only when both are off.
      if ( (!user.getEzBuyerBean().getInvoiceEnabledYn()) && (!user.getEzBuyerBean().getMiscInvoiceEnabledYn()) ) 
        {
          flag = false;
        }
    }
    else if (subMenuSn.equalsIgnoreCase("CreateProdInv"))
    {
      // The nested test here and in the following invoice branches has the same meaning: hide only
      // when both misc invoicing and invoicing are off. Example: misc off and invoice on keeps the
      // page.
      if (!user.getEzBuyerBean().getMiscInvoiceEnabledYn())
        {
          if (!user.getEzBuyerBean().getInvoiceEnabledYn())
            flag = false;
        }            
    }
    else if (subMenuSn.equalsIgnoreCase("InvoiceProfileSupp"))
    {
      if (!user.getEzBuyerBean().getMiscInvoiceEnabledYn())
      {
        if (!user.getEzBuyerBean().getInvoiceEnabledYn())
          flag = false;
      }    
    }
    else if (subMenuSn.equalsIgnoreCase("ProdInvHistorySup"))
    {
      if (!user.getEzBuyerBean().getMiscInvoiceEnabledYn())
      {
        if (!user.getEzBuyerBean().getInvoiceEnabledYn())
          flag = false;
      }    
    }
    else if (subMenuSn.equalsIgnoreCase("ProdInvHistorySup"))
    {
      if (!user.getEzBuyerBean().getMiscInvoiceEnabledYn())
      {
        if (!user.getEzBuyerBean().getInvoiceEnabledYn())
          flag = false;
      }    
    }
    else if (subMenuSn.equalsIgnoreCase("InvoiceProfileCust"))
    {
      if (!user.getEzBuyerBean().getMiscInvoiceEnabledYn())
      {
        if (!user.getEzBuyerBean().getInvoiceEnabledYn())
          flag = false;
      }    
    }
    else if (subMenuSn.equalsIgnoreCase("ProdInvMaintCust"))
    {
      if (!user.getEzBuyerBean().getMiscInvoiceEnabledYn())
      {
        if (!user.getEzBuyerBean().getInvoiceEnabledYn())
          flag = false;
      }    
    }
    else if (subMenuSn.equalsIgnoreCase("ProdInvHistory"))
    {
      if (!user.getEzBuyerBean().getMiscInvoiceEnabledYn())
      {
        if (!user.getEzBuyerBean().getInvoiceEnabledYn())
          flag = false;
      }    
    }
    else if (subMenuSn.equalsIgnoreCase("SuppliersBillHist"))
    {
      if (!user.getEzBuyerBean().getMiscInvoiceEnabledYn())
      {
        if (!user.getEzBuyerBean().getInvoiceEnabledYn())
          flag = false;
      }    
    }
    
    else if (subMenuSn.equalsIgnoreCase("flexfield"))
    {
        // The flexfield page is for admin contacts only.
        if (!user.getEzUserContactBean().getAdminYn()) {
          flag = false;
        }
    }
    else
    {
        // Short names without a rule of their own are always shown.
        flag = true;
    }
    
    return flag;
  }

  /**
   * Loads every menu row whose short name equals the given value. A not-found result becomes an
   * empty list, so callers can iterate without a null check.
   */
  private Collection getSeMenuBeanColl(String menuSn, java.sql.Connection conn)
  {
    SeMenuFilterBean seMenuFB = new SeMenuFilterBean();
    seMenuFB.setMenuSn(menuSn);
    seMenuFB.setOpMenuSn(FilterBeanOp.IS_EQUAL);

    try
    {
      return SeDaoFactory.getSeMenuDao().filterLoad(seMenuFB, conn);
    }
    catch (ItemNotFoundException infe)
    {
      return new ArrayList();
    }
  }

  /**
   * Counts the active buyer links of the user's supplier and returns true only for two or more.
   * Example: one active link gives false, so CHANGEBUYER is hidden. A not-found result is logged
   * and reported as false.
   */
  public boolean hasMultipleBuyers(User user, java.sql.Connection con)
  {
    boolean hasMultipleBuyers = false;

    try
    {
        EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
        ezBuyerSupplierFilterBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
        ezBuyerSupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
        Collection temp = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad( ezBuyerSupplierFilterBean, con);
        hasMultipleBuyers = temp.size() > 1;
    }
    catch (ItemNotFoundException infe)
    {
        Debug.println(Debug.ERROR, "Couldn't determine how many buyers this supplier has.");
    }

    return hasMultipleBuyers;
  }
}
