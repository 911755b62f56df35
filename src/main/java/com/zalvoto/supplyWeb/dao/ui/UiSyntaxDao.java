package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;

public interface UiSyntaxDao {

  public UiSyntaxBean load(long key, Connection con)throws ItemNotFoundException;
  public Collection load(Connection con)throws ItemNotFoundException;
  public Collection filterLoad(UiSyntaxFilterBean criteria, Connection con)throws ItemNotFoundException;
  public long filterLoadCount(UiSyntaxFilterBean criteria, Connection con)throws ItemNotFoundException;

  public long create(UiSyntaxBean value,User user, Connection con)throws ItemAlreadyExistsException,IOException;
  public void addCreateToBatch(UiSyntaxBean value,User user);
  public void addCreateToBatchChildOf(UiSyntaxBean value,User user);
  public void addUpdateToBatch(UiSyntaxBean value,User user);
  public Collection getBatchStrings();
  public void executeBatch(Connection con) throws  ItemAlreadyExistsException;
  public void resetBatch();

  public boolean store(UiSyntaxBean value,User user, Connection con)throws StaleDataError,ItemAlreadyExistsException,IOException;
  public boolean store(UiSyntaxBean value, UiSyntaxFilterBean filter,User user, Connection con)throws StaleDataError,ItemAlreadyExistsException;
  public boolean remove(long key, Connection con)throws ChildRowExistsException;
  public boolean remove(UiSyntaxBean value, Connection con)throws ChildRowExistsException;
  public boolean remove(UiSyntaxFilterBean filter, Connection con)throws ChildRowExistsException;
  public boolean remove(Collection values, Connection con)throws ChildRowExistsException;

  public String getOrderBy();
  public void resetOrderBy();

    public void setOrderByUiSyntaxId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByShortNm();
    public void setOrderByLongNm();
    public void setOrderByContentBt();
    public void setOrderByStructureCd();

    public void setOrderByUiSyntaxId(int order);
    public void setOrderByCreateUserId(int order);
    public void setOrderByCreateTs(int order);
    public void setOrderByUpdateUserId(int order);
    public void setOrderByUpdateTs(int order);
    public void setOrderByShortNm(int order);
    public void setOrderByLongNm(int order);
    public void setOrderByContentBt(int order);
    public void setOrderByStructureCd(int order);

  public int getLoadStartIndex();
  public void setLoadStartIndex(int start);
  public int getLoadCount();
  public void setLoadCount(int count);
  public int getLoadQueryCount();
  public void resetLoadVariables();

}
