package com.zalvoto.supplyWeb.security;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.se.SeBuyerRoleUcViewBean;
import com.zalvoto.supplyWeb.dao.se.SeBuyerRoleUcViewDao;
import com.zalvoto.supplyWeb.dao.se.SeBuyerRoleUcViewFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeMenuRoleViewBean;
import com.zalvoto.supplyWeb.dao.se.SeMenuRoleViewDao;
import com.zalvoto.supplyWeb.dao.se.SeMenuRoleViewFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeModuleBean;
import com.zalvoto.supplyWeb.dao.se.SeModuleCatDao;
import com.zalvoto.supplyWeb.dao.se.SeModuleCatFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeModuleDao;
import com.zalvoto.supplyWeb.dao.se.SeModuleFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRoleDao;
import com.zalvoto.supplyWeb.dao.se.SeRoleFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleBean;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleDao;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleViewBean;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleViewDao;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleViewFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeSupplierRoleUcViewDao;
import com.zalvoto.supplyWeb.dao.se.SeSupplierRoleUcViewFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeUserRoleRstrctViewBean;
import com.zalvoto.supplyWeb.dao.se.SeUserRoleRstrctViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.SeModuleCatEnum;
import com.zalvoto.supplyWeb.model.swEnum.SeModuleEnum;
import com.zalvoto.supplyWeb.util.CollectionUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

/**
 * 
 * This performs the role services used by the web interface.
 *
 * @see Role
 */
public class RoleManager {
    /**
     * Returns the caller's buyer roles that have at least one of the listed module ids assigned.
     * Each role appears once, with no particular order, because the result comes from the values
     * of a map keyed by role id.
     */
    public static Collection listGTTUserRoles(User user, Connection conn) throws ItemNotFoundException {
        Debug.println(Debug.INFO, "Entering listGTTUserRoles");
        Collection userRoleCollection;
        try {                    
            SeBuyerRoleUcViewFilterBean filterBean = new SeBuyerRoleUcViewFilterBean();
            
            // The role view is filtered by the user's buyer id, both as the contact's buyer and as
            // the role's owning buyer. No operator is set for either filter here.
            filterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
            filterBean.setEzRoleBuyerId(user.getEzUserContactBean().getEzBuyerId());
                       
            Collection inLocaleIdList = new ArrayList();
            inLocaleIdList.add(new Long(10000));
            inLocaleIdList.add(new Long(-1));
            userRoleCollection = SeDaoFactory.getSeBuyerRoleUcViewDao().filterLoad(filterBean, conn);           
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "could not locate any SeBuyerRoleUcViewBean for this user.");
            throw infe;
        }        
        // The role ids are kept in two forms. The list feeds the IS_IN filter of the next query,
        // and the map lets rows from that query find their view bean again.
        Collection seRoleIdList = new ArrayList();
        HashMap allSeBuyerRoleUcViewBeanHashMapBySeRoleId = new HashMap();
        Iterator itrUserRole = userRoleCollection.iterator();
        while(itrUserRole.hasNext()) {
            SeBuyerRoleUcViewBean seBuyerRoleUcViewBean = (SeBuyerRoleUcViewBean) (itrUserRole.next());
            Debug.println(Debug.INFO,"IN BEGININING " +seBuyerRoleUcViewBean.getRoleNm());
            // If two view rows share a role id, the later row replaces the earlier one in the map,
            // while the list keeps both ids.
            allSeBuyerRoleUcViewBeanHashMapBySeRoleId.put(seBuyerRoleUcViewBean.getSeRoleId(), seBuyerRoleUcViewBean );
            seRoleIdList.add(seBuyerRoleUcViewBean.getSeRoleId());
        }
        // query to get those roles which have GTT Enable Y
        // Hard code the gtt ids
        Collection seModuleIdList = new ArrayList();
        seModuleIdList.add("925");
        seModuleIdList.add("926");
        seModuleIdList.add("927");
        seModuleIdList.add("928");
        seModuleIdList.add("929");
        seModuleIdList.add("930");
        seModuleIdList.add("931");
        seModuleIdList.add("932");
        
        Collection seRoleModuleBeanList;
        
        try{
            SeRoleModuleFilterBean seRoleModuleFilterBean = new SeRoleModuleFilterBean();            
            // Both filters use IS_IN. A role-module row is returned only if its role is one of the
            // user's roles and its module is one of the ids listed above.
            seRoleModuleFilterBean.addSeRoleId(seRoleIdList);
            seRoleModuleFilterBean.setOpSeRoleId(FilterBeanOp.IS_IN);
            seRoleModuleFilterBean.addSeModuleId(seModuleIdList);
            seRoleModuleFilterBean.setOpSeModuleId(FilterBeanOp.IS_IN);
            
            seRoleModuleBeanList = SeDaoFactory.getSeRoleModuleDao().filterLoad(seRoleModuleFilterBean, conn);
        }catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "couldn't find any roleModules with gtt enabled.");
            throw e;
        }
        // Keying by role id removes duplicates when one role holds several of the listed modules.
        // For example, a role linked to modules 925 and 926 still yields one entry.
        HashMap filteredSeBuyerRoleUcViewBeanHashmapBySeRoleId = new HashMap();
        Iterator itrGttUserRole = seRoleModuleBeanList.iterator();
        while(itrGttUserRole.hasNext()) {
            SeRoleModuleBean seRoleModuleBean = (SeRoleModuleBean) (itrGttUserRole.next());
            filteredSeBuyerRoleUcViewBeanHashmapBySeRoleId.put(seRoleModuleBean.getSeRoleId(),allSeBuyerRoleUcViewBeanHashMapBySeRoleId.get(seRoleModuleBean.getSeRoleId()));
        }
        
        Collection seBuyerRoleUcViewBeanCollection = new ArrayList();
        // The earlier ArrayList is discarded. The returned collection is the live values view of
        // the map, not a copy.
        seBuyerRoleUcViewBeanCollection = filteredSeBuyerRoleUcViewBeanHashmapBySeRoleId.values();
        Iterator i = seBuyerRoleUcViewBeanCollection.iterator();
        while(i.hasNext())
        {
            SeBuyerRoleUcViewBean ob = (SeBuyerRoleUcViewBean)i.next();
            Debug.println(Debug.INFO, "Alex-- roles in the first method" +ob.getRoleNm());
        }
        return seBuyerRoleUcViewBeanCollection;
    }
    
    /**
     * This returns a list of users who are part of the roles that have GTT enabled.
     * Admin users are always included; the result is sorted by the given column.
     * @param  userContactBean the user contact bean
     * @param sort the column to sort by
     * @param conn Connection for SQL queries
     * @param user the current user
     * @throws ItemNotFoundException If no users or no GTT roles are found
     * @return a collection of SeUserRoleRstrctViewBeans
     */
    public static Collection listGTTUsers(EzUserContactBean userContactBean, String sort, Connection conn,User user) throws ItemNotFoundException {
        // Builds the list of active users under the contact's buyer who either are admins or hold
        // a role returned by listGTTUserRoles. Each user appears at most once, keyed by contact
        // id.
        Debug.println(Debug.INFO, "Entering");
        Collection userCollection;
        
       
        // get all contacts for buyer along with their roles
        try{
           SeUserRoleRstrctViewFilterBean seUserRoleRstrctViewFilterBean = new SeUserRoleRstrctViewFilterBean();
           // Only ACTIVE records are loaded, so inactive contacts never appear, even if they are
           // admins.
           seUserRoleRstrctViewFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
           seUserRoleRstrctViewFilterBean.setEzBuyerId(userContactBean.getEzBuyerId());
           
           userCollection = SeDaoFactory
                                .getSeUserRoleRstrctViewDao()
                                .filterLoad(seUserRoleRstrctViewFilterBean, conn);
           
        }catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "No Users were found ");
            throw infe;
        }
        
        //create a map of hashmap, of the form ( ( RoleNm_1, { ez_user_contact_11: SeUserRoleRstrctViewBean_11, .. }, ... }
        HashMap seUserRoleRstrctViewBeanHashMapByEzUserContactIdHashMapByRoleNm = new HashMap();
        
        HashMap gttUsersHashMapByEzUserContactId = new HashMap();
        
        Iterator itrUser = userCollection.iterator();
        while(itrUser.hasNext()) {
            SeUserRoleRstrctViewBean seUserRoleRstrctViewBean = (SeUserRoleRstrctViewBean) (itrUser.next());
            
            // A null admin flag counts as not admin and falls through to role grouping.
            if (seUserRoleRstrctViewBean.getAdminYn() != null) {
                if (seUserRoleRstrctViewBean.getAdminYn().equals(true)) {
                   // Admins go straight into the result and skip role grouping. Each row is one
                   // user and role pair, so an admin's row is stored once per contact id, and the
                   // last row read wins.
                   gttUsersHashMapByEzUserContactId.put(seUserRoleRstrctViewBean.getEzUserContactId(), seUserRoleRstrctViewBean);
                   continue;
                }
            }
            // Roles are matched by display name, not by id. A translation code is turned into text
            // in the current user's locale, and the raw name is used only when there is no code.
            // Both loops must build the key the same way, or no role will match.
            Long roleNmTcd = seUserRoleRstrctViewBean.getRoleNmTcd();
            String key = null;
            if (roleNmTcd != null) {
                // Two different roles whose names translate to the same text share one group.
                // Users of either role then count as holders of both.
                key = TcdHolder.getText(roleNmTcd, user.getLocale());
            } else {
                key = seUserRoleRstrctViewBean.getRoleNm();
            }
            //does contains Key
            if (seUserRoleRstrctViewBeanHashMapByEzUserContactIdHashMapByRoleNm.containsKey(key)) {
               HashMap seUserRoleRstrctViewBeanHashMapByEzUserContactId = (HashMap) (seUserRoleRstrctViewBeanHashMapByEzUserContactIdHashMapByRoleNm.get(key));
               seUserRoleRstrctViewBeanHashMapByEzUserContactId.put(seUserRoleRstrctViewBean.getEzUserContactId(), seUserRoleRstrctViewBean);
            }else {
               HashMap seUserRoleRstrctViewBeanHashMapByEzUserContactId = new HashMap();
               seUserRoleRstrctViewBeanHashMapByEzUserContactIdHashMapByRoleNm.put(key,seUserRoleRstrctViewBeanHashMapByEzUserContactId);
               seUserRoleRstrctViewBeanHashMapByEzUserContactId.put(seUserRoleRstrctViewBean.getEzUserContactId(), seUserRoleRstrctViewBean);
            }
        }
        
        
        Collection gttRolesSeBuyerRoleUcViewBeanList;
        
        //get Roles for the GTTEnabled Roles
        try {
            // This runs after the user grouping, so an empty GTT role set throws here even though
            // admins were already collected.
            gttRolesSeBuyerRoleUcViewBeanList = listGTTUserRoles(user, conn);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "No Users with GTT Roles found");
            throw infe;
        }
        Iterator itrUserRole = gttRolesSeBuyerRoleUcViewBeanList.iterator();
        while(itrUserRole.hasNext()) {
            SeBuyerRoleUcViewBean seBuyerRoleUcViewBean = (SeBuyerRoleUcViewBean) (itrUserRole.next());
            Long roleNmTcd = seBuyerRoleUcViewBean.getRoleNmTcd();
            String key = null;
            if (roleNmTcd != null) {
                key = TcdHolder.getText(roleNmTcd, user.getLocale());
            } else {
                key = seBuyerRoleUcViewBean.getRoleNm();
            }
            
            // A GTT role with no active user under its name adds nothing.
            if (seUserRoleRstrctViewBeanHashMapByEzUserContactIdHashMapByRoleNm.containsKey(key)) {
                HashMap seUserRoleRstrctViewBeanHashMapByEzUserContactId = (HashMap) (seUserRoleRstrctViewBeanHashMapByEzUserContactIdHashMapByRoleNm.get(key));
                Set ezUserContactIdSet = seUserRoleRstrctViewBeanHashMapByEzUserContactId.keySet();
                Iterator ezUserContactIdCollectionIter = ezUserContactIdSet.iterator();
                while (ezUserContactIdCollectionIter.hasNext()) {
                    Long ezUserContactIdKey = (Long) (ezUserContactIdCollectionIter.next());
                    SeUserRoleRstrctViewBean seUserRoleRstrctViewBean = (SeUserRoleRstrctViewBean) (seUserRoleRstrctViewBeanHashMapByEzUserContactId.get(ezUserContactIdKey) );
                    // Keying by contact id means a user who holds several GTT roles, or who is
                    // also an admin, appears once. Whichever row is stored last is the one that
                    // gets sorted and returned.
                    gttUsersHashMapByEzUserContactId.put(seUserRoleRstrctViewBean.getEzUserContactId(), seUserRoleRstrctViewBean);
                }
            }
        }

        
        
        // Sorts the users with GTT Roles and the Admin Users
         String methodName;

         // The sort key is matched without regard to case. Any unknown value falls back to the
         // user name, the same as null.
         if (sort == null) //You can enter null to auto sort by name.
         {
             methodName = "getUserNm";
         }
         else if (sort.equalsIgnoreCase("admin")) {
           methodName = "getAdminYn";
         }
         else if (sort.equalsIgnoreCase("contact")) {
           methodName = "getContactAllowedYn";
         }
         else if (sort.equalsIgnoreCase("roles")) {
           methodName = "getRoleNm";
         }
         else if (sort.equalsIgnoreCase("restrictionGroup")) {
             methodName = "getRstrctGrpNm";
         }
         else {
             methodName = "getUserNm";
         }

        Collection gttUsersCollection = gttUsersHashMapByEzUserContactId.values();
        // The chosen name is passed as a getter name to CollectionUtil.sort. Each value here must
        // name a getter that exists on SeUserRoleRstrctViewBean.
        gttUsersCollection= CollectionUtil.sort(gttUsersCollection,
                                            new String[] {methodName}, user.getLocale());
        return gttUsersCollection;
    }
    
    /**
     * This returns a user's collection of roles.
     *
     * @param  userContactBean the user contact bean
     * @param conn Connection for SQL queries
     * @throws ItemNotFoundException If no Role found
     * @return a collection of Roles
     */
    public static Collection listUserRoles(EzUserContactBean userContactBean,
                                            Connection conn, User user) throws ItemNotFoundException {
        Debug.println(Debug.INFO, "Entering");
        Collection userRoleCollection=null;        
                        
        // User type 2 filters by the buyer id and type 3 by the supplier id. For any other type no
        // query runs and the method returns null, not an empty collection.
        if (user.getEzUserContactBean().getEzUserTypeId()== 2)
        {
            SeBuyerRoleUcViewFilterBean filterBean = new SeBuyerRoleUcViewFilterBean();
            SeBuyerRoleUcViewDao dao = SeDaoFactory.getSeBuyerRoleUcViewDao();

            // The role's owning buyer and the contact's buyer are both matched to the same buyer
            // id. Only roles created by that buyer are returned, not shared roles.
            filterBean.setEzRoleBuyerId(user.getEzUserContactBean().getEzBuyerId());
            filterBean.setOpEzRoleBuyerId(FilterBeanOp.IS_EQUAL);

            filterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
            filterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);

            try {
              userRoleCollection = dao.filterLoad(filterBean, conn);;
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING, "could not locate any SeBuyerRoleUcViewBean for this user.");
                throw infe;
            }
        }
        else if (user.getEzUserContactBean().getEzUserTypeId() == 3)
        {
            SeSupplierRoleUcViewFilterBean filterBean = new SeSupplierRoleUcViewFilterBean();
            SeSupplierRoleUcViewDao dao = SeDaoFactory.getSeSupplierRoleUcViewDao();

            //Add Supplier ID to query.
            filterBean.setEzRoleSupplierId(user.getEzUserContactBean().getEzSupplierId());
            filterBean.setOpEzRoleSupplierId(FilterBeanOp.IS_EQUAL);

            filterBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
            filterBean.setOpEzSupplierId(FilterBeanOp.IS_EQUAL);

            try {
              userRoleCollection = dao.filterLoad(filterBean, conn);;
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING, "could not find any SeSupplierRoleUcViewBean for this user.");
                throw infe;
            }

        }
        
        return userRoleCollection;
    }
    
    
    
    /**
     * This returns a user's collection of zalvoto roles.
     *
     * @param  userContactBean the user contact bean
     * @param conn Connection for SQL queries
     * @throws ItemNotFoundException If no Role found
     * @return a collection of Roles
     */
    public static Collection listagilisysRoles(EzUserContactBean userContactBean,
                                            Connection conn, User user) throws ItemNotFoundException {
        Debug.println(Debug.INFO, "Entering");
        Collection zalvotoRoleCollection=null;
                        
        if (user.getEzUserContactBean().getEzUserTypeId() == 2)
        {
            SeBuyerRoleUcViewFilterBean filterBean = new SeBuyerRoleUcViewFilterBean();
            SeBuyerRoleUcViewDao dao = SeDaoFactory.getSeBuyerRoleUcViewDao();

           
            // IS_NULL is set with no value, which selects roles that have no owning buyer. These
            // are the shared roles, in contrast to listUserRoles, which uses IS_EQUAL on the same
            // field.
            filterBean.setOpEzRoleBuyerId(FilterBeanOp.IS_NULL);

            filterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
            filterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
            // The DAO orders rows by role name in the database. Unlike listUserRolesSelect, no
            // locale-aware sort follows, so the raw name order is what callers get.
            dao.setOrderByRoleNm();

            try {
              zalvotoRoleCollection = dao.filterLoad(filterBean, conn);;
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING, "could not locate any SeBuyerRoleUcViewBean for this user.");
                throw infe;
            }
        }
        else if (user.getEzUserContactBean().getEzUserTypeId() == 3)
        {
            SeSupplierRoleUcViewFilterBean filterBean = new SeSupplierRoleUcViewFilterBean();
            SeSupplierRoleUcViewDao dao = SeDaoFactory.getSeSupplierRoleUcViewDao();

            
            // As in the buyer branch, a supplier owner of null marks a shared role available to
            // this supplier.
            filterBean.setOpEzRoleSupplierId(FilterBeanOp.IS_NULL);
            
           

            filterBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
            filterBean.setOpEzSupplierId(FilterBeanOp.IS_EQUAL);
            dao.setOrderByRoleNm();
            
            try {
              zalvotoRoleCollection = dao.filterLoad(filterBean, conn);;
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING, "could not locate any SeSupplierRoleUcViewBean for this user.");
                throw infe;
            }

        }
        
        return zalvotoRoleCollection;
    }
    
    
    
    
    /**
     * This returns a user's collection of  created roles.
     *
     * @param  userContactBean the user contact bean
     * @param conn Connection for SQL queries
     * @throws ItemNotFoundException If no Role found
     * @return a collection of created Roles
     */
    public static Collection listUserRolesSelect(EzUserContactBean userContactBean,
                                            Connection conn, User user) throws ItemNotFoundException {
        Debug.println(Debug.INFO, "Entering");
        
        // The result is ordered by the DAO and then sorted again by role name in the user's
        // locale. The second sort decides the final order.
        SeRoleDao dao = SeDaoFactory.getSeRoleDao();
        SeRoleFilterBean filterBean = new SeRoleFilterBean();

        // For a user type other than 2 or 3, no owner filter is set and the query runs on every
        // role.
        if (user.getEzUserContactBean().getEzUserTypeId() == 2)
        {
            filterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
            filterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
        }
        else if (user.getEzUserContactBean().getEzUserTypeId() == 3)
        {
            filterBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
            filterBean.setOpEzSupplierId(FilterBeanOp.IS_EQUAL);
        }
        
        dao.setOrderByRoleNm();
        Collection userRoleCollection;
        try {
            userRoleCollection = dao.filterLoad(filterBean, conn);
            Collection userRoleCollectionSorted = CollectionUtil.sort(userRoleCollection
                    , new String[]{"getRoleNm"}, user.getLocale());
            return userRoleCollectionSorted;
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "could not locate any SeRoleBean for this user.");
            throw infe;
        }
    }
    
    /**
     * This returns the SeModuleCategories for the user's type, leaving out
     * the event categories the buyer does not have enabled.
     *
     * @param conn Connection for SQL queries
     * @throws ItemNotFoundException If no module categories are found
     * @return a collection of module categories
     */
    public static Collection listAllModuleCategories(Connection conn, User user) throws ItemNotFoundException {
        Debug.println(Debug.INFO, "Entering");
        
        //get all module categories
        SeModuleCatDao dao = SeDaoFactory.getSeModuleCatDao(); 
        // The database orders by module type, but the returned order comes from the later sort on
        // the translation code getter.
        dao.setOrderBySeModuleTypeId();
        SeModuleCatFilterBean filterBean = new SeModuleCatFilterBean();
        // The operator is set before any user type value. For a type other than 2 or 3 no type
        // value is set, and the result depends on how the filter bean handles an operator without
        // a value.
        filterBean.setOpEzUserTypeId(FilterBeanOp.IS_EQUAL);
        
        //Add identifier to query based on UserType.
        if (user.getEzUserContactBean().getEzUserTypeId() == 2)
        {
            // Find out which event categories should be excluded
            // based on what the buyer does and does not do
            
            EzBuyerBean buyerBean = user.getEzBuyerBean();
            Collection excludeList = new ArrayList();          
            // Each buyer feature that is turned off hides its event category from buyer users.
            if(!buyerBean.getPpoEnabledYn()){
                excludeList.add(new Long(SeModuleCatEnum.BUYER_PPO_EVENT.getEventTypeId()));
            }
            if(!buyerBean.getReceiptEnabledYn()){
                excludeList.add(new Long(SeModuleCatEnum.BUYER_RECEIPT_EVENT.getEventTypeId()));
            } 
            // The PO category stays only when both the BPO and DPO flags are on. Either one being
            // off removes it.
            if(!buyerBean.getBpoEnabledYn() || !buyerBean.getDpoEnabledYn()){
                excludeList.add(new Long(SeModuleCatEnum.BUYER_PO_EVENT.getEventTypeId()));
            }
            if(!buyerBean.getOutsideProcessingYn()){
                excludeList.add(new Long(SeModuleCatEnum.BUYER_OP_EVENT.getEventTypeId()));
            }
            if(!buyerBean.getGttEnabledYn()){
                excludeList.add(new Long(SeModuleCatEnum.BUYER_GTT_EVENT.getEventTypeId()));
            } 
            
            // The NOT IN filter is added only for a non-empty list, so a buyer with every feature
            // on gets every category of its type.
            if (!excludeList.isEmpty()){
                filterBean.setOpSeModuleCatId(FilterBeanOp.IS_NOT_IN);
                filterBean.addSeModuleCatId(excludeList);
           }
           filterBean.setEzUserTypeId(new Long(2));
        }
        else if (user.getEzUserContactBean().getEzUserTypeId() == 3)
        {
          filterBean.setEzUserTypeId(new Long(3));
          
          // Load the supplier's buyer to see which event categories it has enabled
          Long buyerId = user.getEzBuyerSupplierBean().getEzBuyerId();
          Collection excludeList = new ArrayList();          
          EzBuyerBean buyerBean;
          try{
            buyerBean = EzDaoFactory.getEzBuyerDao().load(buyerId.longValue(), conn);
          } 
          catch (ItemNotFoundException infe) {
              // If the linked buyer is missing, nothing is excluded and the supplier sees every
              // supplier category.
              buyerBean=null;
          }
          if (buyerBean != null){
              // Suppliers lose only the PPO, receipt and PO categories. The outside processing and
              // GTT flags are not checked for suppliers.
              if(!buyerBean.getPpoEnabledYn()){
                  excludeList.add(new Long(SeModuleCatEnum.SUPPLIER_PPO_EVENT.getEventTypeId()));
              }
              if(!buyerBean.getReceiptEnabledYn()){
                  excludeList.add(new Long(SeModuleCatEnum.SUPPLIER_RECEIPT_EVENT.getEventTypeId()));
              } 
              if(!buyerBean.getBpoEnabledYn() || !buyerBean.getDpoEnabledYn()){
                  excludeList.add(new Long(SeModuleCatEnum.SUPPLIER_PO_EVENT.getEventTypeId()));
              }
              if (!excludeList.isEmpty()){
                  filterBean.setOpSeModuleCatId(FilterBeanOp.IS_NOT_IN);
                  filterBean.addSeModuleCatId(excludeList);
             }
          }
          filterBean.setEzUserTypeId(new Long(3));
        }
        
        Collection allModuleCategoriesCollection;
        try {
            allModuleCategoriesCollection = dao.filterLoad(filterBean, conn);
            Collection allModuleCategoriesCollectionSorted = CollectionUtil.sort(allModuleCategoriesCollection
                    , new String[]{"getModuleCatNmTcd"}, user.getLocale());
            return allModuleCategoriesCollectionSorted;
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "Could not find Module Categories");
            throw infe;
        }
    }
    
    
    /**
     * This returns the role templates to be used, depending on the user type.
     *
     * @param conn Connection for SQL queries
     * @throws ItemNotFoundException If no role templates are found
     * @return a collection of role templates
     */
     public static Collection listRoleTemplates(Connection conn,User user) throws ItemNotFoundException {
        Debug.println(Debug.INFO, "Entering");
        SeRoleDao dao = SeDaoFactory.getSeRoleDao();
        SeRoleFilterBean filterBean = new SeRoleFilterBean();
          
        // Templates are roles with neither a buyer nor a supplier owner, narrowed to the caller's
        // user type. Other types get templates of every type.
        filterBean.setOpEzBuyerId(FilterBeanOp.IS_NULL);
        filterBean.setOpEzSupplierId(FilterBeanOp.IS_NULL);
        
        //Add identifier to query based on UserType.
        if (user.getEzUserContactBean().getEzUserTypeId() == 2)
        {
           filterBean.setEzUserTypeId(new Long(2));
        }
        else if (user.getEzUserContactBean().getEzUserTypeId() == 3)
        {
          filterBean.setEzUserTypeId(new Long(3));
        }
        
        Collection roleTemplatesCollection;
        try {
            roleTemplatesCollection = dao.filterLoad(filterBean, conn);
            Collection roleTemplatesCollectionSorted = CollectionUtil.sort(roleTemplatesCollection
                    , new String[]{"getRoleNmTcd"}, user.getLocale());
            return roleTemplatesCollectionSorted;
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "Could not find Role Templates");
            throw infe;
        }
    }
     
     
      /**
     * This returns the role menu without permissions
     *
     * @param roleId the seRoleId
     * @param conn Connection for SQL queries
     * @throws ItemNotFoundException If no Role found by given id
     * @return a Role Beans without permissions.
     */
     
     public static Role listEntireRoleMenu(Long roleId, Connection conn,User user) throws ItemNotFoundException{
        // Builds a Role whose modules are Menu objects, one per run of rows that share a menu
        // title. Rows are ordered by menu id, so each group must come in a run.
        Debug.println(Debug.INFO, "Entering");
        Role role = new Role();
        role.module = new ArrayList();
        Menu menu = null;
        SeMenuRoleViewDao menuRoleViewDao = SeDaoFactory.getSeMenuRoleViewDao();
        menuRoleViewDao.setOrderBySeMenuId();
        SeMenuRoleViewFilterBean menuRoleViewFilterBean = new SeMenuRoleViewFilterBean();

        menuRoleViewFilterBean.setOpEzUserTypeId(FilterBeanOp.IS_EQUAL);
        // The user type comes from the user's type bean, while other methods read it from the
        // contact bean.
        menuRoleViewFilterBean.setEzUserTypeId(new Long(user.getEzUserTypeBean().getEzUserTypeId()));
        menuRoleViewFilterBean.setOpSeRoleId(FilterBeanOp.IS_EQUAL);      
        menuRoleViewFilterBean.setSeRoleId(roleId);   
        
        //If the department does not have PPO shown in the nav bar, then only remove that option, not the others.
        if(!user.getEzBuyerBean().getPpoEnabledYn())
        {
            menuRoleViewFilterBean.setMenuNmTcd(new Long(79800));
            menuRoleViewFilterBean.setOpMenuNmTcd(FilterBeanOp.IS_NOT_EQUAL);    
        }
        
        SeMenuRoleViewBean seMenuRoleViewBean = null;
            // No try block surrounds this call, so ItemNotFoundException passes straight to the
            // caller.
            Collection menuRoleViewBeanCol = menuRoleViewDao.filterLoad(menuRoleViewFilterBean, conn);   
            String temp = null;
            String title = null;
            String subMenu = null;        
            menu = new Menu();
            for (Iterator i = menuRoleViewBeanCol.iterator(); i.hasNext();) {
                
                seMenuRoleViewBean = (SeMenuRoleViewBean) i.next();
                    
                // Titles and submenus hold the translation codes as strings, not translated text,
                // so callers must translate them.
                title = seMenuRoleViewBean.getMenuNmTcd().toString();
                subMenu = seMenuRoleViewBean.getSubMenuNmTcd().toString();   
                // start a new menu whenever the menu title changes
                if(temp != null)
                { 
                
                    // A change of title closes the current Menu and starts a new one. If a title
                    // comes back later after a different one, it produces a second Menu.
                    if(!temp.equalsIgnoreCase(title)) 
                    {
                        role.module.add(menu);
                        menu = new Menu();
                    }
                }
                
                menu.menuTitle = title;                
                menu.subMenuList.add(subMenu);                
                temp = menu.menuTitle;
            }
            // The last Menu is added after the loop. With no rows, a single empty Menu is still
            // added.
            role.module.add(menu);
        Debug.println(Debug.INFO, "Leaving");
        return role;
     }
         
    /**
     * This returns the entire role without permissions
     *
     * @param roleId the seRoleId
     * @param conn Connection for SQL queries
     * @throws ItemNotFoundException If no Role found by given id
     * @return a Role Beans without permissions.
     */
     public static  Role listEntireRole(Long roleId, Connection conn,User user) throws ItemNotFoundException{
        // Groups the role's modules by module category. Each Module holds the category bean and
        // the module beans that fall under it.
        Debug.println(Debug.INFO, "Entering");
        Collection modules= null;
        // The stack only records which category ids have been seen. contains is a linear scan, so
        // each row costs the number of categories seen so far.
        Stack stack = new Stack();
        SeRoleModuleViewDao roleModuleViewdao = SeDaoFactory.getSeRoleModuleViewDao();
        SeRoleModuleViewFilterBean roleModuleViewFilterBean = new SeRoleModuleViewFilterBean();
        
        roleModuleViewFilterBean.setEzUserTypeId(new Long(user.getEzUserTypeBean().getEzUserTypeId()));
        roleModuleViewFilterBean.setSeRoleId(roleId);
        roleModuleViewFilterBean.setOpSeRoleId(FilterBeanOp.IS_EQUAL);             
        
        // Exclusions come from the buyer bean no matter what the user type is.
        EzBuyerBean buyerBean = user.getEzBuyerBean(); 
        Collection excludeList = new ArrayList();
        if(!buyerBean.getOutsideProcessingYn()){
            excludeList.add(new Long(SeModuleCatEnum.BUYER_OP_EVENT.getEventTypeId()));
        }
        if(!buyerBean.getGttEnabledYn()){
            excludeList.add(new Long(SeModuleCatEnum.BUYER_GTT_EVENT.getEventTypeId()));
        } 
        
        if (!excludeList.isEmpty()){
             roleModuleViewFilterBean.setOpSeModuleCatId(FilterBeanOp.IS_NOT_IN);
             roleModuleViewFilterBean.addSeModuleCatId(excludeList);
        }
        
        roleModuleViewdao.setOrderBySeModuleCatId();
        
        // These ids go into a new list, kept apart from the one used for the category filter
        // above, so the module filter below gets only module ids.
        excludeList = new ArrayList();
        if(!buyerBean.getGttEnabledYn()){
            excludeList.add(new Long(SeModuleEnum.INV_SHORTAGE.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.INV_STOPPAGE.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.SHIP_EARLY.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.SHIP_DELAY.getEventTypeId()));
        }
        if(!buyerBean.getOutsideProcessingYn()){
            excludeList.add(new Long(SeModuleEnum.RECEIPT_WARN.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.RECEIPT_SEVERE.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.DEFECT_WARN.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.DEFECT_SEVERE.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.SCRAP_WARN.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.SCRAP_SEVERE.getEventTypeId()));
        }
        
        if (!excludeList.isEmpty()){
            roleModuleViewFilterBean.setOpSeModuleId(FilterBeanOp.IS_NOT_IN);
            roleModuleViewFilterBean.addSeModuleId(excludeList);
        }

        try {
            modules = roleModuleViewdao.filterLoad(roleModuleViewFilterBean, conn);
        }catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING, "Could not find Role");
                // An empty result is raised as system error 13042 instead of
                // ItemNotFoundException. A role with no visible modules is treated as an error.
                throw new SupplyWebSystemError(13042, infe);
        }        
        
        Role role = null;
        Module module = null;
        
        SeRoleModuleViewBean roleModuleViewBean;
        SeModuleCatDao moduleCatDao = SeDaoFactory.getSeModuleCatDao();
        SeModuleDao moduleDao = SeDaoFactory.getSeModuleDao();
        
        // rows are ordered by module category; a new category starts a new Module
        for(Iterator i= modules.iterator(); i.hasNext(); ){
            roleModuleViewBean = (SeRoleModuleViewBean) i.next();
            // A category seen for the first time starts a new Module, and the Module before it is
            // added to the role. This relies on the rows being ordered by category id.
            if(!stack.contains(roleModuleViewBean.getSeModuleCatId())) {
                stack.push((roleModuleViewBean.getSeModuleCatId()));
                if(role == null){
                    role = new Role();
                    role.module = new ArrayList();
                }else{
                    // The Module for the earlier category is added only when the next category
                    // starts. The last one is added after the loop.
                    role.module.add(module);
                }                
                module = new Module();
                try {
                    module.seModuleCatBean = moduleCatDao.load(roleModuleViewBean.getSeModuleCatId(), conn);                     
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.WARNING, "Could not find Role");
                    throw infe;
                }
                module.seModuleBeans = new ArrayList();
                try {
                    SeModuleBean moduleBean = moduleDao.load(roleModuleViewBean.getSeModuleId(), conn);
                    module.seModuleBeans.add(moduleBean);
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.WARNING, "Could not find Module");
                    throw infe;
                }
            }else{
                try {                    
                    SeModuleBean moduleBean = moduleDao.load(roleModuleViewBean.getSeModuleId(), conn);
                    module.seModuleBeans.add(moduleBean);                    
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.WARNING, "Could not find Module");
                    // A missing module on a later row of a category is raised as system error
                    // 13042. On the first row of a category, ItemNotFoundException is thrown as
                    // is.
                    throw new SupplyWebSystemError(13042, infe);
                }
            }
        }
        
        role.module.add(module);
        stack=null;        
        Debug.println(Debug.INFO, "Leaving");
        return role;
    }
    

    
    /**
     * This returns a collection of SeModuleBeans of this module category that are selected by the user
     *
     * @param moduleCatId the module category ID
     * @param roleId the seRoleId
     * @param conn Connection for SQL queries
     * @throws ItemNotFoundException If no Role Module found by given id
     * @return a collection of SeModuleBeans of this module category that are selected by the user.
     */
     public static Collection listModulesSelected(Long moduleCatId,Long roleId, Connection conn,User user) throws ItemNotFoundException{
        // Returns the role's modules that belong to the given category. Each module is loaded one
        // at a time, so the cost grows with the number of modules in the role.
        Debug.println(Debug.INFO, "Entering");
        Collection roleModulesSelected = null;
        Collection modulesSelectedCollection = null;
        SeRoleModuleDao roleModuleDao = SeDaoFactory.getSeRoleModuleDao();
        SeRoleModuleFilterBean roleModulefilterBean = new SeRoleModuleFilterBean();
        
        roleModulesSelected = new ArrayList();      
        //get all selected modules
        try {
            // A null role id or -1 skips the query and leaves an empty list, so the method returns
            // an empty collection.
            if (roleId != null && roleId.longValue() != -1)
            {
                roleModulefilterBean.setSeRoleId(roleId);
                roleModulefilterBean.setOpSeRoleId(FilterBeanOp.IS_EQUAL);
                roleModulesSelected = roleModuleDao.filterLoad(roleModulefilterBean, conn);}
        }catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "Could not find Role Modules");
            throw infe;
        }
    
        //loop through selected modules and find the selected modules that match the module category selected by the user
        SeModuleDao moduleDao = SeDaoFactory.getSeModuleDao();
        modulesSelectedCollection = new ArrayList();
        for(Iterator i= roleModulesSelected.iterator(); i.hasNext(); ){
            SeRoleModuleBean roleModuleBean = (SeRoleModuleBean) i.next();
            try {
                SeModuleBean moduleBean = moduleDao.load(roleModuleBean.getSeModuleId(), conn);                
                //find matching SeModuleCat IDs
                if(moduleBean.getSeModuleCatId().longValue() == moduleCatId.longValue()){
                    modulesSelectedCollection.add(moduleBean);
                }
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING, "Could not find Module");
                throw infe;
            }
        }              
        
        Debug.println(Debug.INFO, "Leaving");
        return modulesSelectedCollection;
    }
    
    /**
     * This returns a collection of SeModuleBeans of this module category that are available to be selected by the user
     *
     * @param moduleCatId the module category ID
     * @param modulesSelected the SeModuleBeans that are currently selected
     * @param conn Connection for SQL queries
     * @throws ItemNotFoundException If no Module Category found by given id
     * @return a collection of SeModuleBeans of this module category that are available to be selected by the user
     */
    public static Collection listAvailableModules(Long moduleCatId,Collection modulesSelected, Connection conn,User user) throws ItemNotFoundException{
        // Returns the category's modules minus those already selected and minus those for buyer
        // features that are turned off.
        Debug.println(Debug.INFO, "Entering");
        Collection allModules = null;
        SeModuleDao dao = SeDaoFactory.getSeModuleDao();
        SeModuleFilterBean filterBean = new SeModuleFilterBean();
        
        filterBean.setSeModuleCatId(moduleCatId);
        filterBean.setOpSeModuleCatId(FilterBeanOp.IS_EQUAL);
        
        // Do not display modules that are not enabled for the buyer
        Collection excludeList = new ArrayList();
        // The buyer bean is read for every user type, so supplier users are filtered by their own
        // buyer bean's flags.
        EzBuyerBean buyerBean = user.getEzBuyerBean();
        if(!buyerBean.getGttEnabledYn()){
            excludeList.add(new Long(SeModuleEnum.INV_STOPPAGE.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.INV_SHORTAGE.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.SHIP_EARLY.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.SHIP_DELAY.getEventTypeId()));
        }
        if(!buyerBean.getOutsideProcessingYn()){
            excludeList.add(new Long(SeModuleEnum.RECEIPT_WARN.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.RECEIPT_SEVERE.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.DEFECT_WARN.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.DEFECT_SEVERE.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.SCRAP_WARN.getEventTypeId()));
            excludeList.add(new Long(SeModuleEnum.SCRAP_SEVERE.getEventTypeId()));
        }

        if (!excludeList.isEmpty()){
            filterBean.setOpSeModuleId(FilterBeanOp.IS_NOT_IN);
            filterBean.addSeModuleId(excludeList);
        }
        
        try {
            allModules = dao.filterLoad(filterBean, conn);
        }catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING, "Could not find Modules");
                throw infe;
        }          
                
        // Remove the modules that are already selected
        if(modulesSelected != null){
            for(Iterator i = modulesSelected.iterator(); i.hasNext(); ){
                SeModuleBean moduleBean = (SeModuleBean) i.next();     
                // Removal uses the bean's equals, so selected beans take effect only if equals
                // matches the freshly loaded beans. Each selected bean removes one occurrence.
                if(allModules.contains(moduleBean)){
                    allModules.remove(moduleBean);
                }
            }
        }        
        Debug.println(Debug.INFO, "Leaving");
        return allModules;
    }
    
    /**
     * This returns a collection of SeModule beans that are selected by the role
     *
     * @param roleId the seRole ID
     * @param conn Connection for SQL queries
     * @throws ItemNotFoundException If module not found
     * @return a collection of SeModule beans that are selected by the role
     */
     public static Collection listSelectedModuleBeans(Long roleId,Connection conn,User user) throws ItemNotFoundException{
        // Flattens listEntireRole into one list of module beans, in category order. It inherits
        // that method's exclusions and its system error 13042 for an empty role.
        Collection allModulesList = new ArrayList();
        Role role = RoleManager.listEntireRole(roleId, conn,user);
        SeModuleBean moduleBean;
        Module module;
        for(Iterator it = role.module.iterator(); it.hasNext(); ){
            module = (Module) it.next();
            for(Iterator it1 = module.seModuleBeans.iterator(); it1.hasNext(); ){
                moduleBean = (SeModuleBean) it1.next();
                allModulesList.add(moduleBean);
            }
        }
        return allModulesList;
    }

}
