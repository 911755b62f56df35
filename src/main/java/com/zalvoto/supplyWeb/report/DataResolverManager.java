/*
 * Decides, per document type and XML element name, which resolvers fill in report data, whether an
 * element can be skipped, and what name it maps to. Only the MaterialRelease and ShippingSchedule
 * types get any handling; with no type set, every query returns null or false. Resolver lists are
 * built by reflection on first request and cached under type plus element name. Later elements of
 * that manager therefore reuse the same resolver instances, along with their own caches.
 */
package com.zalvoto.supplyWeb.report;

import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.util.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class DataResolverManager
{
  private static String MATREL = "MaterialRelease";
  private static String SHIPSCHED = "ShippingSchedule";

  // docType indicates what type of document it is currently manipulating
  private String docType = null;
  // a cache for storing docType+elem=ArrayList (contains the resolvers)
  private HashMap cache = new HashMap();

  public DataResolverManager()
  {
  }

  public DataResolverManager(String docType)
  {
    this.docType = docType;
  }

  /**
   * The second argument is not kept.
   */
  public DataResolverManager(String docType, String src)
  {
    this.docType = docType;
  }

  /**
   * Builds a fresh set of the two supported type names on each call.
   */
  public Set getDocTypeSet()
  {
    HashSet set = new HashSet();
    set.add(MATREL);
    set.add(SHIPSCHED);
    return set;
  }

  public boolean isDocTypeSet()
  {
    return (docType != null);
  }

  public void setDocType(String type)
  {
    docType = type;
  }

  /**
   * Report parameters: imageDir is present only when the gateway configuration has a "logo" path.
   */
  public HashMap getParameters()
  {
    HashMap map = new HashMap();
    String logoDir = GatewayConfiguration.getInstance().getPath("logo");
    if (logoDir != null)
    {
      map.put("imageDir", logoDir);
    }
    return map;
  }

  /**
   * Only ship_to_address under either supported type is ignorable; everything else, including any
   * element when the type is unset, is kept.
   */
  public boolean canIgnore(String elemName)
  {
    if (docType == null)
    {
      return false;
    }
    else if ((docType.compareTo(MATREL) == 0) || (docType.compareTo(SHIPSCHED) == 0))
    {
      if (elemName.compareTo("ship_to_address") == 0)
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    else
    {
      return false;
    }
  }

  public ArrayList getResolver(String elemName)
  {
    if (docType == null)
    {
      return null;
    }
    else if (cache.containsKey(new StringBuffer().append(docType).append(elemName).toString()))
    {
      return (ArrayList)cache.get(new StringBuffer().append(docType).append(elemName).toString());
    }
    else
    {
      ArrayList list = new ArrayList();
      if ((docType.compareTo(MATREL) == 0) || (docType.compareTo(SHIPSCHED) == 0))
      {
        try
        {
          // facility_id gets three resolvers in a fixed order: name and address, then logo, then
          // pull signal label.
          if (elemName.compareTo("facility_id") == 0)
          {
            Class cls = Class.forName("com.zalvoto.supplyWeb.report.NameAddressResolver");
            GatewayXMLDataResolver resolver = (GatewayXMLDataResolver)cls.newInstance();
            list.add(resolver);
            cls = Class.forName("com.zalvoto.supplyWeb.report.LogoResolver");
            resolver = (GatewayXMLDataResolver)cls.newInstance();
            list.add(resolver);
            cls = Class.forName("com.zalvoto.supplyWeb.report.PullSignalResolver");
            resolver = (GatewayXMLDataResolver)cls.newInstance();
            list.add(resolver);
            cache.put(new StringBuffer().append(docType).append(elemName).toString(), list);
            return list;
          }
          else if ((elemName.compareTo("ship_to_id") == 0) || (elemName.compareTo("supplier_id") == 0))
          {
            Class cls = Class.forName("com.zalvoto.supplyWeb.report.NameAddressResolver");
            GatewayXMLDataResolver resolver = (GatewayXMLDataResolver)cls.newInstance();
            list.add(resolver);
            cache.put(new StringBuffer().append(docType).append(elemName).toString(), list);
            return list;
          }
          else if ((elemName.compareTo("requirement_type") == 0) || (elemName.compareTo("requirement_freq") == 0))
          {
            Class cls = Class.forName("com.zalvoto.supplyWeb.report.CodeTableResolver");
            GatewayXMLDataResolver resolver = (GatewayXMLDataResolver)cls.newInstance();
            list.add(resolver);
            cache.put(new StringBuffer().append(docType).append(elemName).toString(), list);
            return list;
          }
          else if (elemName.compareTo("Part_Detail") == 0)
          {
            Class cls = Class.forName("com.zalvoto.supplyWeb.report.PartIDResolver");
            GatewayXMLDataResolver resolver = (GatewayXMLDataResolver)cls.newInstance();
            list.add(resolver);
            cache.put(new StringBuffer().append(docType).append(elemName).toString(), list);
            return list;
          }
          else
          {
            // Unmatched elements return null without caching, so each later call runs the checks
            // again.
            return null;
          }
        } 
        catch (Exception e)
        {
          // A class that cannot be loaded, instantiated or cast is logged and yields null; nothing
          // is cached, so the next call tries again.
          Debug.printStack("PDF - Exception : ", e);
          return null;
        }
      }
      else 
      {
        return null;
      }
    }
  }

  /**
   * Maps the three id elements to facility, ship_to and supplier under a supported type; all other
   * elements, and an unset type, give null.
   */
  public String getMappedElementName(String elemName)
  {
    if (docType == null)
    {
      return null;
    }
    else if ( (docType.compareTo(MATREL) == 0) ||
         (docType.compareTo(SHIPSCHED) == 0) )
    {
      if (elemName.compareTo("facility_id") == 0)
      {
        return "facility";
      }
      else if (elemName.compareTo("ship_to_id") == 0)
      {
        return "ship_to";
      }
      else if (elemName.compareTo("supplier_id") == 0)
      {
        return "supplier";
      }
    }
    return null;
  }
}
