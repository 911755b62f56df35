package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;

import java.util.Collection;

/**
 * Plain holder that groups a note bean with its lines (EzNoteLineBean, in line order). The fields
 * are public and left null until a caller fills them.
 */
public class Note {

  public EzNoteBean noteBean = null;
  public Collection noteLineBeans = null;

  /**
   * Constructor
   */
  public Note() {
    super();
  }
}
