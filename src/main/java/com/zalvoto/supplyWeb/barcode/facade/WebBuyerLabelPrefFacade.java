/*
 * Reads buyer label preferences through BuyerLabelPrefManager. Some lookups use a buyer id alone,
 * and the combining methods also query with a null buyer id. In those methods a not-found result
 * counts as an empty array unless both queries come back empty. The two arrays are then merged by
 * template file name.
 */
package com.zalvoto.supplyWeb.barcode.facade;

import com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum;
import com.zalvoto.supplyWeb.barcode.manager.BuyerLabelPrefManager;
import com.zalvoto.supplyWeb.dao.bc.BcBuyerLabelPrefBean;
import com.zalvoto.supplyWeb.dao.bc.BcBuyerLabelPrefViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;

public class WebBuyerLabelPrefFacade {

  private WebBuyerLabelPrefFacade() {

  }

  /**
   * Throws ItemNotFoundException only when both the buyer lookup and the null-buyer lookup find
   * nothing.
   */
  public static BcBuyerLabelPrefBean[] getCustomerLabelPrefIncludeAllCust(Long buyerId, Connection conn)
      throws ItemNotFoundException {
    BcBuyerLabelPrefBean[] arr1;
    BcBuyerLabelPrefBean[] arr2;
    boolean infeForCust = false;

    try {
      arr1 = BuyerLabelPrefManager.findBeanListByCustomer(buyerId, conn);
    } catch (ItemNotFoundException infe) {
      arr1 = new BcBuyerLabelPrefBean[0];
      infeForCust = true;
    }

    try {
      arr2 = BuyerLabelPrefManager.findBeanListByCustomer(null, conn);
    } catch (ItemNotFoundException infe) {
      if (infeForCust) {
        Debug.println(Debug.WARNING, "ItemNotFoundException in WebBuyerLabelPrefFacade.getCustomerLabelPrefIncludeAllCust() for both with a CustomerId and a null CustomerId");
        // Rethrows the second lookup's exception only after the first lookup also failed.
        throw infe;
      } else {
        arr2 = new BcBuyerLabelPrefBean[0];
      }
    }

    BcBuyerLabelPrefBean[] arr3 = mergeArrays(arr1, arr2);
    return (arr3);
  }

  public static BcBuyerLabelPrefViewBean[] getCustomerLabelPref(Long buyerId, Connection conn)
      throws ItemNotFoundException {
    return (BuyerLabelPrefManager.findListByCustomer(buyerId, conn));
  }

  /**
   * Returns only the rows for this buyer id and label type, without the null-buyer rows.
   */
  public static BcBuyerLabelPrefBean[] getCustomerLabelPref(Long buyerId, BcLabelTypeEnum labelType, Connection conn)
      throws ItemNotFoundException {
    return (BuyerLabelPrefManager.findListByCustomerAndLabelType(buyerId,
                                                                 labelType,
                                                                 conn));
  }

  /**
   * Same pattern as getCustomerLabelPrefIncludeAllCust, but it throws when the buyer array is
   * empty, whether that came from an exception or an empty result.
   */
  public static BcBuyerLabelPrefBean[] getCustomerLabelPrefInclAllCustTemplates(Long buyerId,
                                                                                BcLabelTypeEnum labelType,
                                                                                Connection conn)
      throws ItemNotFoundException {
    BcBuyerLabelPrefBean[] arr1;
    BcBuyerLabelPrefBean[] arr2;

    try {
      arr1 = BuyerLabelPrefManager.findListByCustomerAndLabelType(buyerId,
                                                                  labelType,
                                                                  conn);
    } catch (ItemNotFoundException infe) {
      arr1 = new BcBuyerLabelPrefBean[0];
    }

    try {
      arr2 = BuyerLabelPrefManager.findListByCustomerAndLabelType(null,
                                                                  labelType,
                                                                  conn);
    } catch (ItemNotFoundException infe) {
      if (arr1.length == 0) {
        throw infe;
      } else {
        arr2 = new BcBuyerLabelPrefBean[0];
      }
    }

    BcBuyerLabelPrefBean[] arr3 = mergeArrays(arr1, arr2);
    return (arr3);
  }

  /**
   * A two-pointer merge that expects both arrays sorted ascending by template file name. When
   * names are equal, the second array's bean is kept and the first's is skipped. For example, [A,
   * C] and [C, D] give A, the second array's C, then D.
   */
  private static BcBuyerLabelPrefBean[] mergeArrays(BcBuyerLabelPrefBean[] arr1, BcBuyerLabelPrefBean[] arr2) {
    int arr1Idx = 0;
    int arr2Idx = 0;

    ArrayList arr3 = new ArrayList();
    while (arr1Idx < arr1.length && arr2Idx < arr2.length) {
      if (arr1[arr1Idx].getTemplateFileTx().compareTo(arr2[arr2Idx].getTemplateFileTx()) < 0) {
        arr3.add(arr1[arr1Idx]);
        ++arr1Idx;
      } else {
        arr3.add(arr2[arr2Idx]);
        // On equal names both indexes advance, so the first array's duplicate is dropped;
        // duplicates within one array are all kept.
        if (arr1[arr1Idx].getTemplateFileTx().compareTo(arr2[arr2Idx].getTemplateFileTx()) == 0)
          ++arr1Idx;
        ++arr2Idx;
      }
    }

    // Once one array runs out, the remaining beans of the other are already in order and are
    // appended as they are.
    while (arr1Idx < arr1.length) {
      arr3.add(arr1[arr1Idx++]);
    }

    while (arr2Idx < arr2.length) {
      arr3.add(arr2[arr2Idx++]);
    }

    return ((BcBuyerLabelPrefBean[]) arr3.toArray(new BcBuyerLabelPrefBean[arr3.size()]));
  }
}
