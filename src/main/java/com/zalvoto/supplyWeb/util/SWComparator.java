/*
 * Orders objects by calling each named no-argument method in turn through reflection and comparing
 * the two results, moving on to the next name only on a tie. Null objects and null results sort
 * after non-null ones. String results are compared ignoring case by uppercasing them, and other
 * results through their own compareTo.
 */
package com.zalvoto.supplyWeb.util;

import java.util.Comparator;
import java.util.Locale;

class SWComparator implements Comparator {

    private String[] methodNameList;
    private Locale locale;

    public SWComparator(String[] methodNameList, Locale locale) {
        this.methodNameList = methodNameList;
        this.locale = locale;
    }

    public int compare(Object object1, Object object2) {
        return sortObject(object1, object2, 0);
    }


    /**
     * With names {"getName","getDate"}, two objects with equal names are decided by getDate. Once
     * past the last name they count as equal, so an empty name array makes every pair equal.
     */
    private int sortObject(Object object1, Object object2, int methodNumber) {
        if (methodNumber == methodNameList.length)
            return 0;

        if (object1 == null || object2 == null) {
            if (object1 == null && object2 == null)
                return 0;
            else if (object1 == null)
                return 1;
            else
                return -1;
        }

        Object methodResult1, methodResult2;
        String methodName = methodNameList[methodNumber];
        methodResult1 = Reflection.invokeMethod(object1, methodName);
        methodResult2 = Reflection.invokeMethod(object2, methodName);
        int compareInt;

        if (methodResult1 == null || methodResult2 == null) {
            if (methodResult1 == null && methodResult2 == null)
                return 0;
            else if (methodResult1 == null)
                return 1;
            else
                return -1;
        }

        //Translate tcd's to their corresponding localized text from localized tcd tables, for sorting on tcd's
        if (methodName.endsWith("Tcd")) {
            // A method whose name ends in Tcd must return a Long. The Long is replaced by its text
            // for this comparator's locale, so such keys sort by text rather than by code number.
            methodResult1 = TcdHolder.getText(((Long) methodResult1).longValue(), locale);
            methodResult2 = TcdHolder.getText(((Long) methodResult2).longValue(), locale);
        }

        if (methodResult1 instanceof String && methodResult2 instanceof String) {
            // toUpperCase() here uses the JVM default locale, not the locale field.
            String resultString1 = ((String) methodResult1).toUpperCase();
            String resultString2 = ((String) methodResult2).toUpperCase();
            compareInt = resultString1.compareTo(resultString2);
        } else {
            // The reflective compareTo result is cast to Integer, so non-String results must be
            // comparable with each other.
            compareInt = ((Integer) Reflection.invokeMethod(methodResult1, "compareTo", new Object[] { methodResult2 })).intValue();
        }

        if (compareInt == 0) {
            methodNumber++;
            return sortObject(object1, object2, methodNumber);
        }

        return compareInt;
    }

   

}
