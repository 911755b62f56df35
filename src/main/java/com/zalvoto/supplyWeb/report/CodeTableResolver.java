/*
 * Turns a requirement type or requirement frequency short code into its display text in the user's
 * locale. The code in inputs "value" is looked up through the matching DAO, the first row's text
 * code is resolved with TcdHolder, and the result goes back under "value". Hits are kept in a
 * per-instance cache, so a repeated code skips the database.
 */
package com.zalvoto.supplyWeb.report;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementFrequencyBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementFrequencyFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementTypeBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementTypeFilterBean;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class CodeTableResolver implements GatewayXMLDataResolver
{
  // a cache for storing concat(elem,value)=processed value
  private HashMap cache = new HashMap();

  public HashMap process(String elem, HashMap inputs, User user, Connection con) throws Exception
  {
    HashMap outputs = new HashMap();

    if (elem.compareTo("requirement_type")==0)
    {
      String val = (String)inputs.get("value");
      // The key joins element name and code with a dash, e.g. requirement_type and A1 give
      // "requirement_type-A1", so the two code tables never share entries.
      String cacheKey = new StringBuffer(elem).append("-").append(val).toString();
      if (cache.containsKey(cacheKey))
      {
        outputs.put("value", cache.get(cacheKey));
      }
      else
      {
        RlRequirementTypeFilterBean filter = new RlRequirementTypeFilterBean();
        filter.setRequirementTypeSn(val);
        Collection col = RlDaoFactory.getRlRequirementTypeDao().filterLoad(filter, con);
        if (!col.isEmpty())
        {
          // Only the first returned row counts, and its name text code is passed to TcdHolder as a
          // long.
          String typeName = TcdHolder.getText(((RlRequirementTypeBean)col.iterator().next()).getRequirementTypeNmTcd().longValue(), user.getLocale());
          outputs.put("value", typeName);
          cache.put(cacheKey, typeName);
        }
        else
        {
          // Unknown codes pass through unchanged and are not cached, so each repeat of the same
          // unknown code queries again.
          outputs.put("value", val);
        }
      }
    }
    else if (elem.compareTo("requirement_freq")==0)
    {
      String val = (String)inputs.get("value");
      String cacheKey = new StringBuffer(elem).append("-").append(val).toString();
      if (cache.containsKey(cacheKey))
      {
        outputs.put("value", cache.get(cacheKey));
      }
      else
      {
        RlRequirementFrequencyFilterBean filter = new RlRequirementFrequencyFilterBean();
        filter.setRequirementFrequencySn(val);
        Collection col = RlDaoFactory.getRlRequirementFrequencyDao().filterLoad(filter, con);
        if (!col.isEmpty())
        {
          String freqName = TcdHolder.getText(((RlRequirementFrequencyBean)col.iterator().next()).getRequirementFrequencyNmTcd().longValue(), user.getLocale());
          outputs.put("value", freqName);
          cache.put(cacheKey, freqName);
        }
        else
        {
          outputs.put("value", val);
        }
      }
    } 

    // Any other element name yields an empty map.
    return outputs;
  }


}
