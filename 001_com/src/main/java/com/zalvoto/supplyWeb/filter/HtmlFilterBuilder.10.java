package com.zalvoto.supplyWeb.filter;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Builds HTML form fragments (a label row, a select of parts, option elements) for filter screens.
 * It reads request values from input, scopes every query to the buyer of user, and runs every DAO
 * call on conn.
 */
public class HtmlFilterBuilder implements FilterBuilder {
  public HashMap input;
  public User user;
  public Connection conn;

  /**
   * Renders a part select limited to parts on active operation parts in any process of the current
   * buyer. The list is then narrowed by each of the facility, process and work order filters the
   * request supplies.
   */
  public void handle_operationPart(Attributes meta) throws SAXException, ParseException {
    Debug.println(Debug.INFO, "start handle_operationPart");
    // Parts are collected in a HashSet, so whether a part reached through several operations
    // appears once depends on PtBuyerPartMstrBean equality. Option order follows the set's
    // iteration order, not load order.
    Set partColl = new HashSet();
    try {
      // The operation part filter bean is created once and its operation id and active flag are
      // overwritten for each process operation. The process operation filter bean is reused the
      // same way for each process.
      OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
      OpProcessOperationFilterBean opProcessOperationFilterBean = new OpProcessOperationFilterBean();
      OpOperationPartFilterBean opOperationPartFilterBean = new OpOperationPartFilterBean();
      opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
      Collection opProcessIdColl = OpDaoFactory.getOpProcessDao().filterLoad(opProcessFilterBean, conn);
      if (opProcessIdColl != null) {
        Iterator opProcessIdCollItr = opProcessIdColl.iterator();
        while (opProcessIdCollItr.hasNext()) {
          OpProcessBean opProcessBean = (OpProcessBean) opProcessIdCollItr.next();
          opProcessOperationFilterBean.setOpProcessId(new Long(opProcessBean.getOpProcessId()));
          Collection opProcessOperationColl = OpDaoFactory.getOpProcessOperationDao().filterLoad(opProcessOperationFilterBean, conn);
          if (opProcessOperationColl != null) {
            Iterator opProcessOperationCollItr = opProcessOperationColl.iterator();
            while (opProcessOperationCollItr.hasNext()) {
              OpProcessOperationBean opProcessOperationBean = (OpProcessOperationBean) opProcessOperationCollItr.next();
              opOperationPartFilterBean.setOpOperationId(opProcessOperationBean.getOpOperationId());
              opOperationPartFilterBean.setActiveYn(Boolean.TRUE);
              Collection opOperationPartColl = OpDaoFactory.getOpOperationPartDao().filterLoad(opOperationPartFilterBean, conn);
              if (opOperationPartColl != null) {
                Iterator opOperationPartCollItr = opOperationPartColl.iterator();
                while (opOperationPartCollItr.hasNext()) {
                  OpOperationPartBean opOperationPartBean = (OpOperationPartBean) opOperationPartCollItr.next();
                  PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(opOperationPartBean.getPtBuyerPartMstrIdIn(), conn);
                  if (ptBuyerPartMstrBean != null) {
                    partColl.add(ptBuyerPartMstrBean);
                  }
                }
              }
            }
          }
        }
      }
      Debug.println(Debug.INFO, new StringBuffer().append("partColl--->").append(partColl).toString());
    } catch (ItemNotFoundException infe) {
      String msgStr = new Message(6020).getMessage(user.getLocale());
      createErrorTextTable(msgStr);
    }

    //facility id, processid, workorderid filter start
    Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
    Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), input);
    Long opWorkOrderId = ArrayUtil.getLong("opWorkOrderId", user.getNumberLocale(), input);
    Collection partsByFacilityIdColl = null, partsByProcessIdColl = null, partsByWorkOrderIdColl = null;
    if ((ezFacilityId != null) && (ezFacilityId.longValue() != -1)) {
      try {
        partsByFacilityIdColl = loadOpPartsByFacilityId(ezFacilityId);
      } catch (ItemNotFoundException e) {
        partsByFacilityIdColl = null;
      }
    }
    if ((opProcessId != null) && (opProcessId.longValue() != -1)) {
      try {
        partsByProcessIdColl = loadOpPartsByProcessId(opProcessId);
      } catch (ItemNotFoundException e) {
        partsByProcessIdColl = null;
      }
    }
    if ((opWorkOrderId != null) && (opWorkOrderId.longValue() != -1)) {
      try {
        partsByWorkOrderIdColl = loadOpPartsByWorkOrderId(opWorkOrderId);
      } catch (ItemNotFoundException e) {
        partsByWorkOrderIdColl = null;
      }
    }
    // Each filter keeps only parts whose ptBuyerPartMstrId appears in that filter's result, so
    // applying all three gives their intersection with partColl. An empty, non-null result removes
    // every part, while a null result removes none. For example, with partColl holding ids
    // {1,2,3}, a facility result of {2,3} and a process result of {3,4}, only part 3 remains.
    if (partsByFacilityIdColl != null) {
      HashMap partHashMapById = new HashMap();
      Iterator partsByFacilityIdCollIter = partsByFacilityIdColl.iterator();
      while (partsByFacilityIdCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partsByFacilityIdCollIter.next();
        // The map is keyed by id, not by bean, so matching does not depend on the beans' equals
        // method. The first bean seen for an id is kept.
        if (!partHashMapById.containsKey(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()))) {
          partHashMapById.put(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()), ptBuyerPartMstrBean);
        }
      }
      Iterator partCollIter = partColl.iterator();
      while (partCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partCollIter.next();
        if (!partHashMapById.containsKey(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()))) {
          partCollIter.remove();
        }
      }
    }
    if (partsByProcessIdColl != null) {
      HashMap partHashMapById = new HashMap();
      Iterator partsByProcessIdCollIter = partsByProcessIdColl.iterator();
      while (partsByProcessIdCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partsByProcessIdCollIter.next();
        if (!partHashMapById.containsKey(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()))) {
          partHashMapById.put(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()), ptBuyerPartMstrBean);
        }
      }
      Iterator partCollIter = partColl.iterator();
      while (partCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partCollIter.next();
        if (!partHashMapById.containsKey(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()))) {
          partCollIter.remove();
        }
      }
    }
    if (partsByWorkOrderIdColl != null) {
      HashMap partHashMapById = new HashMap();
      Iterator partsByWorkOrderIdCollIter = partsByWorkOrderIdColl.iterator();
      while (partsByWorkOrderIdCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partsByWorkOrderIdCollIter.next();
        if (!partHashMapById.containsKey(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()))) {
          partHashMapById.put(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()), ptBuyerPartMstrBean);
        }
      }
      Iterator partCollIter = partColl.iterator();
      while (partCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partCollIter.next();
        if (!partHashMapById.containsKey(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()))) {
          partCollIter.remove();
        }
      }
    }
    // facility id, processid, workorderid filter end

    //construct tr
    Element trElement = createLabelElement(meta);

    String allYnString = meta.getValue("allYn");
    // partColl is never reassigned in this method, so this branch and the later null return never
    // run. The select is always built.
    if ((partColl == null) && (!isAllYnOn(allYnString))) {
      Element tdElement = createTextElement(new Message(6020).getMessage(user.getLocale()));
      trElement.appendChild(tdElement);
      return;
    } else {
      //construct td
      Element partDataElement = createTdElement();
      trElement.appendChild(partDataElement);
      //construct select
      Element selectElement = createSelectElement("ptPartMstrId");
      // An optional javascript attribute in the metadata becomes the select's onchange handler.
      // Blank or whitespace-only values are ignored.
      if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0) {
        selectElement.setAttribute("onchange", meta.getValue("javascript"));
      }
      partDataElement.appendChild(selectElement);
      //construct option elements
      // add 'ALL' option element
      appendAllYnElement(selectElement, meta.getValue("allYn"));

      if (partColl == null) {
        return;
      }

      // The part whose id equals the request's ptPartMstrId is marked SELECTED, which keeps the
      // user's earlier choice after a reload.
      Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
      Iterator partCollIter = partColl.iterator();
      while (partCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partCollIter.next();
        Element optionElement = createOptionElement(ptBuyerPartMstrBean.getBuyerPartNoTx(), String.valueOf(ptBuyerPartMstrBean.getPtBuyerPartMstrId()));
        selectElement.appendChild(optionElement);
        if (ptPartMstrId != null && ptPartMstrId.longValue() == ptBuyerPartMstrBean.getPtBuyerPartMstrId()) {
          optionElement.setAttribute("SELECTED", "");
        }
      }
    }
    Debug.println(Debug.INFO, "end handle_operationPart");
  }

  /**
   * Returns every part reachable from the buyer's processes in the given facility. Duplicates are
   * kept when several processes share a part. Returns null if the process lookup throws
   * ItemNotFoundException.
   */
  private Collection loadOpPartsByFacilityId(Long ezFacilityId) throws ItemNotFoundException, SAXException {
    Collection partsByFailityIdColl = new ArrayList();
    try {
      OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
      opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
      opProcessFilterBean.setEzFacilityId(ezFacilityId);
      Collection opProcessBeanCollection = OpDaoFactory.getOpProcessDao().filterLoad(opProcessFilterBean, conn);
      if (opProcessBeanCollection != null) {
        Iterator opProcessBeanCollectionItr = opProcessBeanCollection.iterator();
        while (opProcessBeanCollectionItr.hasNext()) {
          OpProcessBean opProcessBean = (OpProcessBean) opProcessBeanCollectionItr.next();
          // A null return from loadOpPartsByProcessId, meaning no parts for that process, is
          // skipped, so the other processes still contribute.
          Collection prtColl = loadOpPartsByProcessId(new Long(opProcessBean.getOpProcessId()));
          if (prtColl != null) {
            Iterator prtCollIter = prtColl.iterator();
            while (prtCollIter.hasNext()) {
              PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) prtCollIter.next();
              partsByFailityIdColl.add(ptBuyerPartMstrBean);
            }
          }
        }
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, new StringBuffer().append("There aren't any parts for the selected ezFacilityid = ").append(ezFacilityId).toString());
      partsByFailityIdColl = null;
    }
    return partsByFailityIdColl;
  }

  /**
   * Walks process operations, then operations, then operation parts, then part masters. Each
   * level's ids are gathered into one IS_IN filter, so each level costs one query rather than one
   * query per row. Returns null when any level throws ItemNotFoundException. Unlike
   * handle_operationPart, this does not restrict to active operation parts.
   */
  private Collection loadOpPartsByProcessId(Long opProcessId) throws ItemNotFoundException, SAXException {
    Collection partsByProcessIdColl = new ArrayList();
    try {
      OpProcessOperationFilterBean opProcessOperationFilterBean = new OpProcessOperationFilterBean();
      opProcessOperationFilterBean.setOpProcessId(opProcessId);
      Collection opProcessOperationBeanColl = OpDaoFactory.getOpProcessOperationDao().filterLoad(opProcessOperationFilterBean, conn);
      OpOperationFilterBean opOperationFilterBean = new OpOperationFilterBean();
      if (opProcessOperationBeanColl != null) {
        Iterator opProcessOperationBeanCollIter = opProcessOperationBeanColl.iterator();
        while (opProcessOperationBeanCollIter.hasNext()) {
          OpProcessOperationBean opProcessOperationBean = (OpProcessOperationBean) opProcessOperationBeanCollIter.next();
          // The IS_IN operator is set again on every pass, which is harmless. The ids accumulate
          // in the bean across the loop.
          opOperationFilterBean.setOpOpOperationId(FilterBeanOp.IS_IN);
          opOperationFilterBean.addOpOperationId(opProcessOperationBean.getOpOperationId());
        }
        // If the process has no operations, this filter carries no ids. What such a query returns
        // is up to the DAO.
        Collection opOperationBeanColl = OpDaoFactory.getOpOperationDao().filterLoad(opOperationFilterBean, conn);
        OpOperationPartFilterBean opOperationPartFilterBean = new OpOperationPartFilterBean();
        if (opOperationBeanColl != null) {
          Iterator opOperationBeanCollIter = opOperationBeanColl.iterator();
          while (opOperationBeanCollIter.hasNext()) {
            OpOperationBean opOperationBean = (OpOperationBean) opOperationBeanCollIter.next();
            opOperationPartFilterBean.setOpOpOperationId(FilterBeanOp.IS_IN);
            opOperationPartFilterBean.addOpOperationId(new Long(opOperationBean.getOpOperationId()));
          }
          Collection opOperationPartBeanColl = OpDaoFactory.getOpOperationPartDao().filterLoad(opOperationPartFilterBean, conn);
          if (opOperationPartBeanColl != null) {
            Iterator opOperationPartBeanCollIter = opOperationPartBeanColl.iterator();
            while (opOperationPartBeanCollIter.hasNext()) {
              OpOperationPartBean opOperationPartBean = (OpOperationPartBean) opOperationPartBeanCollIter.next();
              PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(opOperationPartBean.getPtBuyerPartMstrIdIn(), conn);
              if (ptBuyerPartMstrBean != null) {
                partsByProcessIdColl.add(ptBuyerPartMstrBean);
              }
            }
          }
        }
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, new StringBuffer().append("There aren't any parts for the selected opProcessId = ").append(opProcessId).toString());
      partsByProcessIdColl = null;
    }
    return partsByProcessIdColl;
  }

  /**
   * Loads the given work order header through an IS_IN filter holding that one id, then collects
   * the parts of its process. Returns null on ItemNotFoundException.
   */
  private Collection loadOpPartsByWorkOrderId(Long opWorkOrderId) throws ItemNotFoundException, SAXException {
    Collection partsByWorkOrderIdColl = new ArrayList();
    try {
      OpWorkOrderHdrFilterBean opWorkOrderHdrFilterBean = new OpWorkOrderHdrFilterBean();
      opWorkOrderHdrFilterBean.setOpOpWorkOrderHdrId(FilterBeanOp.IS_IN);
      opWorkOrderHdrFilterBean.addOpWorkOrderHdrId(opWorkOrderId);
      Collection opWorkOrderHdrBeanColl = OpDaoFactory.getOpWorkOrderHdrDao().filterLoad(opWorkOrderHdrFilterBean, conn);
      if (opWorkOrderHdrBeanColl != null) {
        Iterator opWorkOrderHdrBeanCollIter = opWorkOrderHdrBeanColl.iterator();
        while (opWorkOrderHdrBeanCollIter.hasNext()) {
          OpWorkOrderHdrBean opWorkOrderHdrBean = (OpWorkOrderHdrBean) opWorkOrderHdrBeanCollIter.next();
          Collection prtColl = loadOpPartsByProcessId(opWorkOrderHdrBean.getOpProcessId());
          if (prtColl != null) {
            Iterator prtCollIter = prtColl.iterator();
            while (prtCollIter.hasNext()) {
              PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) prtCollIter.next();
              partsByWorkOrderIdColl.add(ptBuyerPartMstrBean);
            }
          }
        }
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, new StringBuffer().append("There aren't any parts for the selected opWorkOrderId = ").append(opWorkOrderId).toString());
      partsByWorkOrderIdColl = null;
    }
    return partsByWorkOrderIdColl;
  }

  /**
   * Renders a part select. With a valid process id, it lists the parts of that process. A process
   * id owned by another buyer gets the "no parts" message unless the ALL option is on. Without a
   * process id, or with -1, it lists all of the buyer's parts flagged as op parts.
   */
  public void handle_processPart(Attributes meta) throws SAXException, ParseException {
    Debug.println(Debug.INFO, "start handle_processPart");
    Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), input);
    Collection partColl = new ArrayList();
    Collection operationList = null;
    OpOperationFilterBean opOperationFilterBean = new OpOperationFilterBean();
    OpOperationPartFilterBean opOperationPartFilterBean = new OpOperationPartFilterBean();
    Iterator i, j, k;
    try {
      // Checks ownership before loading anything, so parts of another buyer's process are never
      // listed.
      if (opProcessId != null && opProcessId.longValue() != -1L && !isBuyerProcess(opProcessId)) {
        partColl = null;
      } else if (opProcessId != null && opProcessId.longValue() != -1L) {
        OpProcessOperationFilterBean opProcessOperationFilterBean = new OpProcessOperationFilterBean();
        opProcessOperationFilterBean.setOpProcessId(opProcessId);
        Collection opProcessOperationBeanColl = OpDaoFactory.getOpProcessOperationDao().filterLoad(opProcessOperationFilterBean, conn);
        // Unlike loadOpPartsByProcessId, the results here are not null-checked. A null collection
        // from a DAO would throw NullPointerException.
        i = opProcessOperationBeanColl.iterator();
        while (i.hasNext()) {
          OpProcessOperationBean opProcessOperationBean = (OpProcessOperationBean) i.next();
          opOperationFilterBean.setOpOpOperationId(FilterBeanOp.IS_IN);
          opOperationFilterBean.addOpOperationId(opProcessOperationBean.getOpOperationId());
        }
        operationList = OpDaoFactory.getOpOperationDao().filterLoad(opOperationFilterBean, conn);
        Debug.println(Debug.INFO, new StringBuffer().append("operationList.size() ->").append(operationList.size()).toString());
        j = operationList.iterator();
        while (j.hasNext()) {
          OpOperationBean opOperationBean = (OpOperationBean) j.next();
          opOperationPartFilterBean.setOpOpOperationId(FilterBeanOp.IS_IN);
          opOperationPartFilterBean.addOpOperationId(new Long(opOperationBean.getOpOperationId()));
        }
        Collection opOperationPartBeanColl = OpDaoFactory.getOpOperationPartDao().filterLoad(opOperationPartFilterBean, conn);
        k = opOperationPartBeanColl.iterator();
        while (k.hasNext()) {
          OpOperationPartBean opOperationPartBean = (OpOperationPartBean) k.next();
          PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(opOperationPartBean.getPtBuyerPartMstrIdIn(), conn);
          if (ptBuyerPartMstrBean != null) {
            partColl.add(ptBuyerPartMstrBean);
          }
        }
      } else {
        PtBuyerPartMstrFilterBean ptBuyerPartMstrFilterBean = new PtBuyerPartMstrFilterBean();
        ptBuyerPartMstrFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
        ptBuyerPartMstrFilterBean.setOpPartYn(Boolean.TRUE);
        // This branch replaces the collection outright, so here the DAO result, which may be null,
        // decides between the message and the select.
        partColl = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(ptBuyerPartMstrFilterBean, conn);
      }
    } catch (ItemNotFoundException infe) {
      // On ItemNotFoundException, partColl keeps whatever had been added, and the select is still
      // rendered below the error table.
      String msgStr = new Message(6020).getMessage(user.getLocale());
      createErrorTextTable(msgStr);
    }

    //construct tr
    Element trElement = createLabelElement(meta);

    String allYnString = meta.getValue("allYn");
    // The text message replaces the select only when there are no parts and ALL is off. When ALL
    // is on, an empty select with just the ALL option is rendered.
    if ((partColl == null) && (!isAllYnOn(allYnString))) {
      Element tdElement = createTextElement(new Message(6020).getMessage(user.getLocale()));
      trElement.appendChild(tdElement);
      return;
    } else {
      //construct td
      Element partDataElement = createTdElement();
      trElement.appendChild(partDataElement);
      //construct select
      Element selectElement = createSelectElement("ptPartMstrId");
      if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0) {
        selectElement.setAttribute("onchange", meta.getValue("javascript"));
      }
      partDataElement.appendChild(selectElement);
      //construct option elements
      appendAllYnElement(selectElement, meta.getValue("allYn"));

      // Reached when ALL is on and there are no parts. The select holds only the ALL option.
      if (partColl == null) {
        return;
      }

      Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
      Iterator partCollIter = partColl.iterator();
      while (partCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partCollIter.next();
        Element optionElement = createOptionElement(ptBuyerPartMstrBean.getBuyerPartNoTx(), String.valueOf(ptBuyerPartMstrBean.getPtBuyerPartMstrId()));
        selectElement.appendChild(optionElement);
        if (ptPartMstrId != null && ptPartMstrId.longValue() == ptBuyerPartMstrBean.getPtBuyerPartMstrId()) {
          optionElement.setAttribute("SELECTED", "");
        }
      }
    }
    Debug.println(Debug.INFO, "end handle_processPart");
  }

  /**
   * Scans all of the buyer's processes, comparing ids by primitive value. A null collection, or no
   * match, means the process is not the buyer's. An ItemNotFoundException from the lookup
   * propagates to the caller.
   */
  private boolean isBuyerProcess(Long opProcessId) throws ItemNotFoundException, SAXException {
    OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
    opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
    Collection opProcessColl = OpDaoFactory.getOpProcessDao().filterLoad(opProcessFilterBean, conn);
    if (opProcessColl != null) {
      Iterator opProcessCollItr = opProcessColl.iterator();
      while (opProcessCollItr.hasNext()) {
        OpProcessBean opProcessBean = (OpProcessBean) opProcessCollItr.next();
        if (opProcessBean.getOpProcessId() == opProcessId.longValue()) {
          return true;
        }
      }
    }
    return false;
  }
}
