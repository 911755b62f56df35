/*
 * Orders lookup beans by their localized display names, ignoring case, for use with
 * Collections.sort. compare handles a fixed set of bean types. For each type it turns each bean's
 * name code into text through TcdHolder, in the locale given at construction, and then compares
 * the two strings. sortByName copies a collection into a new list and sorts that list with a fresh
 * helper, so the input collection keeps its own order.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.dao.ez.EzCountryBean;
import com.zalvoto.supplyWeb.dao.ez.EzStateProvinceBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileFmtBean;
import com.zalvoto.supplyWeb.dao.sc.ScAetcStatusBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class DbSortingHelper implements Comparator{
	/**
	 * Locale in which name codes are turned into text; it is fixed for the life of the comparator.
	 */
	Locale locale;
	
	public DbSortingHelper(Locale locale){
		this.locale=locale;
	}
	
     public int compare(Object obj1,Object obj2){
		String name1="";
		String name2="";
		
		// Only obj1's type picks the branch and obj2 is cast to that same type, so both must be
		// the same bean type or the cast throws ClassCastException. Each name-code getter must
		// return non-null, because longValue() is called on it.
		if(obj1 instanceof ScAetcStatusBean){
			ScAetcStatusBean bean1=(ScAetcStatusBean)obj1;
			ScAetcStatusBean bean2=(ScAetcStatusBean)obj2;
			name1=TcdHolder.getText(bean1.getAetcStatusNmTcd().longValue(), locale);
		    name2=TcdHolder.getText(bean2.getAetcStatusNmTcd().longValue(), locale);
		}else if(obj1 instanceof EzStateProvinceBean){
			EzStateProvinceBean bean1=(EzStateProvinceBean)obj1;
			EzStateProvinceBean bean2=(EzStateProvinceBean)obj2;
			name1=TcdHolder.getText(bean1.getStateProvinceNmTcd().longValue(), locale);
			name2=TcdHolder.getText(bean2.getStateProvinceNmTcd().longValue(), locale);
		}else if(obj1 instanceof EzCountryBean){
			EzCountryBean bean1=(EzCountryBean)obj1;
			EzCountryBean bean2=(EzCountryBean)obj2;
			name1=TcdHolder.getText(bean1.getCountryNmTcd().longValue(), locale);
			name2=TcdHolder.getText(bean2.getCountryNmTcd().longValue(), locale);			
		}else if (obj1 instanceof EzTimeZoneBean){
			EzTimeZoneBean bean1=(EzTimeZoneBean)obj1;
			EzTimeZoneBean bean2=(EzTimeZoneBean)obj2;
			name1=TcdHolder.getText(bean1.getTimeZoneNmTcd().longValue(), locale);
			name2=TcdHolder.getText(bean2.getTimeZoneNmTcd().longValue(), locale);			
		}else if (obj1 instanceof EzWeightTypeBean){
			EzWeightTypeBean bean1=(EzWeightTypeBean)obj1;
			EzWeightTypeBean bean2=(EzWeightTypeBean)obj2;
			name1=TcdHolder.getText(bean1.getWeightNmTcd().longValue(), locale);
			name2=TcdHolder.getText(bean2.getWeightNmTcd().longValue(), locale);			
		}else if (obj1 instanceof GwFileFmtBean){
			GwFileFmtBean bean1=(GwFileFmtBean)obj1;
			GwFileFmtBean bean2=(GwFileFmtBean)obj2;
			name1=TcdHolder.getText(bean1.getFileFormatNmTcd().longValue(), locale);
			name2=TcdHolder.getText(bean2.getFileFormatNmTcd().longValue(), locale);			
		}else if (obj1 instanceof GwDocumentTypeBean){
			GwDocumentTypeBean bean1=(GwDocumentTypeBean)obj1;
			GwDocumentTypeBean bean2=(GwDocumentTypeBean)obj2;
			name1=TcdHolder.getText(bean1.getDocumentTypeNmTcd().longValue(), locale);
			name2=TcdHolder.getText(bean2.getDocumentTypeNmTcd().longValue(), locale);			
		}else{
		    Debug.println(Debug.WARNING,  "Sorting not implemented");
		}
		
		// A code with no text counts as empty, so it sorts before any non-empty name; for example,
		// null against "Canada" gives a negative result.
		if(name1==null)
			name1="";
		if(name2==null)
			name2="";
		return(name1.compareToIgnoreCase(name2));
	}
     
    public static Collection sortByName(Collection beanColl,Locale locale){
    	ArrayList list=new ArrayList();
    	list.addAll(beanColl);
    	Collections.sort(list, new DbSortingHelper(locale));
    	return list;
    }
}
