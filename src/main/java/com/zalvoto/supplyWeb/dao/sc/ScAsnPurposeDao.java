package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface ScAsnPurposeDao
{
  public ScAsnPurposeBean load(long pk, Connection con)
      throws ItemNotFoundException;
  public Collection load(Connection con)
      throws ItemNotFoundException;
  public Collection filterLoad( ScAsnPurposeFilterBean filterBean,
                                Connection con )
      throws ItemNotFoundException;
  public long filterLoadCount( ScAsnPurposeFilterBean filterBean,
                               Connection con )
      throws ItemNotFoundException;
  public long create(ScAsnPurposeBean scAsnPurposeBean,
                     User user,
                     Connection con)
      throws ItemAlreadyExistsException;
  public void addCreateToBatch(ScAsnPurposeBean scAsnPurposeBean,
                               User user);
  public void addCreateToBatchChildOf(ScAsnPurposeBean scAsnPurposeBean,
                                      User user);
  public void addUpdateToBatch( ScAsnPurposeBean scAsnPurposeBean,
                                User user );
  public Collection getBatchStrings( );
  public void executeBatch(Connection con)
      throws ItemAlreadyExistsException;
  public void resetBatch( );
  public boolean store(ScAsnPurposeBean scAsnPurposeBean, User user,
                       Connection con)
      throws StaleDataError, ItemAlreadyExistsException;
  public boolean store(ScAsnPurposeBean scAsnPurposeBean,
                       ScAsnPurposeFilterBean scAsnPurposeFB,
                       User user,
                       Connection con)
      throws StaleDataError, ItemAlreadyExistsException;
  public boolean remove(long pk, Connection con)
      throws ChildRowExistsException;
  public boolean remove(ScAsnPurposeBean scAsnPurposeBean,
                        Connection con)
      throws ChildRowExistsException;
  public boolean remove(ScAsnPurposeFilterBean filterBean,
                        Connection con)
      throws ChildRowExistsException;
  public boolean remove(Collection Collection_of_ScAsnPurposeBean,
                        Connection con)
      throws ChildRowExistsException;
  public String getOrderBy();
  public void resetOrderBy();
  public void setOrderByScAsnPurposeId();
  public void setOrderByCreateUserId();
  public void setOrderByCreateTs();
  public void setOrderByUpdateUserId();
  public void setOrderByUpdateTs();
  public void setOrderByAsnPurposeTxTcd();
  public void setOrderByScAsnPurposeId(int s);
  public void setOrderByCreateUserId(int s);
  public void setOrderByCreateTs(int s);
  public void setOrderByUpdateUserId(int s);
  public void setOrderByUpdateTs(int s);
  public void setOrderByAsnPurposeTxTcd(int s);
  public int getLoadStartIndex();
  public void setLoadStartIndex(int loadStartIndex);
  public int getLoadCount();

  public void setLoadCount(int loadCount);

  public int getLoadQueryCount();

  public void resetLoadVariables();

}
