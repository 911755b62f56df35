package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.util.Debug;

import java.util.HashMap;

/**
 * In some cases, the business processor will iterate and process a set of files
 * with a set of related processing.  In that case, we're interested in knowing
 * if the whole process as a unit succeeds or fails.
 * This non-synchronized map holds the result of each file processed,
 * keyed by its file logger bean.  A recorded failure is never replaced by a success.
 */
public class TransactionResults extends HashMap {

  public TransactionResults() { super(); }
  public TransactionResults(int size) { super(size); }

  /**
   * Use put ( GwFileLogBean, boolean ) instead.
   */
  public Object put ( Object key, Object value ) {
    Debug.println ( Debug.WARNING, "TransactionResults:  Use put (GwFileLogBean, boolean);" );
    // Still stores the entry, so the no-failure-overwrite rule and the name trimming are bypassed.
    return super.put ( key, value );
  }

  /**
   * Records the result for a file, keeping only the file name in the bean.
   */
  public void put ( GwFileLogBean gwFileLogBean, boolean value ) {
    // The lookup runs before the file name is trimmed, so key equality may depend on the full path
    // still in the bean.
    Boolean existingValue = ( Boolean ) super.get ( gwFileLogBean );
    // don't put a new success over an existing failure!
    if ( value && existingValue != null && ! existingValue ) {
      return;
    }
    // the XML may be in a sub-directory; keep only the file name
    String xmlFileName = gwFileLogBean.getSupplyWebFileNm();
    // With no "/", lastIndexOf gives -1 and the whole name is kept; "in/a.xml" becomes "a.xml".
    // The bean passed in is changed.
    xmlFileName = xmlFileName.substring ( xmlFileName.lastIndexOf ( "/" )+1 );
    gwFileLogBean.setSupplyWebFileNm ( xmlFileName );
    super.put ( gwFileLogBean, value );
  }

  /**
   * Does the results collection hold a failed transaction?
   */
  public boolean hasFailure() {
    // A recorded false in any entry counts as a failure of the whole set.
    return this.containsValue ( Boolean.FALSE );
  }

}
