/*
 * Applies an in-page text edit chosen by the pressed button. Save and revert act on a single
 * bundle picked by the source page prefix. The global variants act on both the plain and the XML
 * updatable bundles of the user's locale. The resulting text is put into the request map as
 * "resultTxt".
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.AbstractUpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Locale;

/**
 * Processor for text change requests
 */
public class TextChangeProcessor extends RequestProcessorImpl {

  public TextChangeProcessor() {
  }

  /**
   * Saves or reverts a text value in the updatable resource bundles
   */
  public HashMap processTextChange(HashMap inputFormParameters, Connection conn, User user) {

    String oldTxt = ArrayUtil.getString("oldTxt", inputFormParameters);
    String newTxt = ArrayUtil.getString("newTxt", inputFormParameters);
    String srcPage = ArrayUtil.getString("srcPage", inputFormParameters);
    String buttonSelected = ArrayUtil.getString("buttonSelected", inputFormParameters);

    Locale locale = user.getLocale();
    UpdatableResourceBundle urb = UpdatableResourceBundle.getInstance(locale);
    UpdatableXmlResourceBundle urbXml = UpdatableXmlResourceBundle.getInstance(locale);
    String resultTxt = null;
    int replaceCnt = 0;

    AbstractUpdatableResourceBundle aurb = null;
    // Pages whose key starts with "ui.xml." or "ui.xsl." keep their text in the XML bundle, and
    // all other pages use the plain bundle.
    if (srcPage.startsWith("ui.xml.") || srcPage.startsWith("ui.xsl.")) {
      aurb = urbXml;
    } else {
      aurb = urb;
    }

    // resultTxt stays null when nothing was replaced or the button value matches none of the four
    // cases.
    if (buttonSelected.equals("save")) {
      replaceCnt = aurb.updateValue(srcPage, oldTxt, newTxt, false);
      if (replaceCnt != 0) {
        resultTxt = newTxt;
      }
    } else if (buttonSelected.equals("saveGlobally")) {
      // A global save updates both bundles and adds the counts, so 2 replacements in one and 0 in
      // the other still return newTxt.
      replaceCnt = urb.updateValue(srcPage, oldTxt, newTxt, true);
      replaceCnt += urbXml.updateValue(srcPage, oldTxt, newTxt, true);
      if (replaceCnt != 0) {
        resultTxt = newTxt;
      }
    } else if (buttonSelected.equals("revert")) {
      resultTxt = aurb.revertValue(srcPage, oldTxt, false);
    } else if (buttonSelected.equals("revertGlobally")) {
      // The original text is looked up only in the selected bundle but reverted in both; without
      // an original, the text stays oldTxt.
      String originalValue = aurb.getOriginalText(srcPage, oldTxt);

      if (originalValue == null) {
        resultTxt = oldTxt;
      } else {
        urb.revertAllValues(oldTxt, originalValue);
        urbXml.revertAllValues(oldTxt, originalValue);
        resultTxt = originalValue;
      }
    }

    inputFormParameters.put("resultTxt", resultTxt);
    return inputFormParameters;
  }
}
