/*
 * Sets out data access for the EmcTransProdGrpView. Callers pass a JDBC Connection to load all
 * rows, load those matching an EmcTransProdGrpViewFilterBean, or only count the matches. Sort
 * order is built up through the setOrderBy methods, with or without an int direction, and read
 * back with getOrderBy. Paging uses a start index and a count. The reset methods clear sort and
 * load settings, so an implementation holds this state across calls.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcTransProdGrpViewDao
{  
     public Collection load(Connection conn)
          throws ItemNotFoundException;    
     
     public Collection filterLoad(EmcTransProdGrpViewFilterBean ftb, Connection conn)
          throws ItemNotFoundException;

     public long filterLoadCount(EmcTransProdGrpViewFilterBean ftb, Connection conn)
               throws ItemNotFoundException;


     public String getOrderBy();

     public void resetOrderBy();


     public void setOrderByEzBuyerId();

     public void setOrderByEzUserContactId();

     public void setOrderByEzBuyerSupplierId();

     public void setOrderByEvEmcTransTypeId();

     public void setOrderByTolPgHeaderId();

     public void setOrderByPgdPgHeaderId();
      
     public void setOrderByEzFacilityId();

     public void setOrderByEzShipToId();
 

     public void setOrderByEzSupplierId();
      
     public void setOrderByEzShipFromId();

     public void setOrderByParametersTx();

     /**
      * direction is a plain int; the interface fixes no set of allowed values.
      */
     public void setOrderByEzBuyerId(int direction);

     public void setOrderByEzUserContactId(int direction);

     public void setOrderByEzBuyerSupplierId(int direction);

     public void setOrderByEvEmcTransTypeId(int direction);

     public void setOrderByTolPgHeaderId(int direction);

     public void setOrderByPgdPgHeaderId(int direction);
      
     public void setOrderByEzFacilityId(int direction);

     public void setOrderByEzShipToId(int direction);
 

     public void setOrderByEzSupplierId(int direction);
      
     public void setOrderByEzShipFromId(int direction);

     public void setOrderByParametersTx(int direction);

     public int getLoadStartIndex();
     
     public void setLoadStartIndex(int startIndex);
     
     public int getLoadCount();
     
     public void setLoadCount(int count);

     public int getLoadQueryCount();

     public void resetLoadVariables();

}
