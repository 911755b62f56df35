/*
 * One category's dashboard data: sub-category entries, chart link, last publish date and whether
 * any events exist.
 */
package com.zalvoto.supplyWeb.emc;

import java.util.Collection;

public class EmcEvent {
    
    public boolean haveEvents = false;
    
    public String supTotal = null;

    public Collection emcSubCatEventList;
    
    public String chartUrl;
    
    public String lastPubDate;
    
    public long categoryId;
    
    public String categoryNm;
}
