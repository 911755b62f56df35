/*
 * Creates, loads, updates and deletes barcode label data rows through one DAO instance obtained
 * when the class loads. Deletion by many ids is split into batches. Lookup by shipper number
 * gathers every facility-supplier row of a buyer-supplier pair and filters label data by those
 * keys. cloneBean copies a bean's fields into a new bean by pairing its getters with setters
 * through reflection.
 */
package com.zalvoto.supplyWeb.barcode.manager;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.bc.BcLabelDataBean;
import com.zalvoto.supplyWeb.dao.bc.BcLabelDataDao;
import com.zalvoto.supplyWeb.dao.bc.BcLabelDataFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BarCodeLabelDataManager{
  
  /**
   * Set once in the static initializer and shared by every method.
   */
  private static final BcLabelDataDao dao;
  private static final int DATABASE_INTEGRITY =1006;
  
  static{
    dao = BcDaoFactory.getBcLabelDataDao();
  }
  
  private BarCodeLabelDataManager(){}

  public static long create(BcLabelDataBean bean, Connection conn, User user) 
      throws ItemAlreadyExistsException, IOException{
    return dao.create(bean, user, conn);
  }
  
  public static BcLabelDataBean findByPk(long id, Connection conn) throws ItemNotFoundException{
	  return dao.load(id, conn);
  }

  public static boolean remove(long id, Connection conn) throws ChildRowExistsException{
	  return dao.remove(id, conn);
  }
  
  /**
   * Deletes in batches of at most 951 ids, since a batch is sent as soon as the list grows past
   * 950; e.g. 2000 ids give batches of 951, 951 and 98. dao.remove is evaluated before && status,
   * so later batches still run after one returns false, and the result is true only if every batch
   * returned true. An empty array makes no call and returns true.
   */
  public static boolean remove(long[] id, Connection conn) throws ChildRowExistsException{
	  boolean status = true;
	  ArrayList idList = new ArrayList();
	  for(int x=0; x<id.length; x++){
		  idList.add(new Long(id[x]));
		  if (idList.size() > 950) {
			  status = dao.remove(idList, conn) && status;
        idList = new ArrayList();
      }
	  }
	  if (idList.size() > 0) {
		  status = dao.remove(idList, conn) && status;
    }
	  return status;
  }
  
  public static boolean store(BcLabelDataBean bean, Connection conn, User user) 
      throws ItemAlreadyExistsException, IOException{
    return dao.store(bean, user, conn);
  }
  
  /**
   * Returns label data with the given shipper number for any facility of the buyer-supplier pair;
   * a missing buyer-supplier or facility-supplier row raises SupplyWebError.
   */
  public static BcLabelDataBean[] findByShipperNo(EzBuyerBean cust, EzSupplierBean supp, String shipperId, Connection conn, User user)
      throws ItemNotFoundException{
    Iterator fsList;
    try{
      EzBuyerSupplierBean bsBn = BuyerSupplierManager.getEzBuyerSupplierBean(cust, supp, conn, user);
      fsList = FacilitySupplierManager.load(user, bsBn, conn).iterator();
    }catch(ItemNotFoundException infe){
      Debug.printStack(
          "ItemNotFoundException getting EzBuyerSupplierBean or EzFacilitySupplierBean in BarCodeLabelDataManager.findByShipperNo(...)",
          infe);
      throw new SupplyWebError(DATABASE_INTEGRITY);
    }
    BcLabelDataFilterBean filter = new BcLabelDataFilterBean();
    filter.setShipperIdTx(shipperId);
    //every bean from the fsList has the same BuyerSupplier id, but its own facility id
    while(fsList.hasNext()){
      filter.addEzFacilitySupplierId(new Long(((EzFacilitySupplierBean)fsList.next()).getPk()));
    }
    // IS_IN makes the filter match any of the collected facility-supplier ids rather than a single
    // one.
    filter.setOpEzFacilitySupplierId(FilterBeanOp.IS_IN);
    Collection lbBnColl = dao.filterLoad(filter, conn);
    return (BcLabelDataBean[])lbBnColl.toArray(new BcLabelDataBean[lbBnColl.size()]);
  }


  /**
   * Copies all getter/setter pairs of a BcLabelDataBean into a new bean using reflection.<BR>
   * The Methods are looked up on every call, so this is not meant for performance-critical code.<BR>
   */
  public static BcLabelDataBean cloneBean(BcLabelDataBean bean){
    BcLabelDataBean newBean = new BcLabelDataBean();
    // getMethods includes public inherited methods such as getClass, whose name yields setClass; a
    // getter with no setter taking exactly its return type raises NoSuchMethodException and is
    // skipped after a log line.
    Method[] meth = bean.getClass().getMethods();
    for(int x=0; x<meth.length; x++){
      if(meth[x].getName().startsWith("get")){
        String setterName = "set"+meth[x].getName().substring(3);
        Class[] returnType = new Class[1];
        returnType[0] = meth[x].getReturnType();
        try{
          Method setMethod = bean.getClass().getMethod(setterName, returnType);
          Object[] paramSet = new Object[1];
          // The getter's result goes straight to the setter, so the copy is only as deep as those
          // two methods make it; boolean getters named with is do not match the get prefix and are
          // not copied.
          paramSet[0] = meth[x].invoke(bean, (Object[])null);//invoke(java.lang.Object obj, java.lang.Object[] args)
          setMethod.invoke(newBean, paramSet);
        }catch(NoSuchMethodException nsme){
          Debug.println(Debug.ERROR, "ignore");//just do this so we don't swallow the error
        }catch(IllegalAccessException iae){
          Debug.println(Debug.ERROR, "ignore");
        }catch(InvocationTargetException ite){
          Debug.println(Debug.WARNING,
              "BarCodeLabelDataManager.cloneBean(...) threw InvocationTargetException while invoking BcLabelDataBean."+
              meth[x].getName()+"() or the corresponding setter method.");
        }
      }
    }
    return newBean;
  }
}
