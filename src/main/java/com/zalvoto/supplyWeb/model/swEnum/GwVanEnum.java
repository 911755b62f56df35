package com.zalvoto.supplyWeb.model.swEnum;

import com.zalvoto.supplyWeb.dao.gw.GwHostProtocolBean;

import java.io.Serializable;

/**
 * How the gateway reaches a host, by the host's GW_HOST_PROTOCOL row: a VAN through LexiCom
 * scripts ("Lexicom"), a bus host ("Bus"), a plain FTP host ("Ftp"); a protocol of any other type
 * is reached by the method its PROTOCOL_TYPE names, such as "AutoEx". A host without a known
 * protocol is a plain FTP host.
 */
public class GwVanEnum implements Serializable {

  private final long id;
  private final String shortNm;
  private final String accessMethod;

  private GwVanEnum(long id, String shortNm, String accessMethod) {
    this.id = id;
    this.shortNm = shortNm;
    this.accessMethod = accessMethod;
  }

  /**
   * The access to the host protocol with the given GW_HOST_PROTOCOL_ID.
   */
  public static GwVanEnum getGwVanEnum(Long gwHostProtocolId) {
    GwHostProtocolBean protocol = GwHostProtocolTypeEnum.findProtocol(gwHostProtocolId);
    if (protocol == null)
      return new GwVanEnum(gwHostProtocolId == null ? -1L : gwHostProtocolId.longValue(), "FTP", "Ftp");
    String method;
    if (GwHostProtocolTypeEnum.VAN.matches(protocol))
      method = "Lexicom";
    else if (GwHostProtocolTypeEnum.BUS.matches(protocol))
      method = "Bus";
    else if (GwHostProtocolTypeEnum.FTP.matches(protocol) || protocol.getProtocolType() == null)
      method = "Ftp";
    else
      method = protocol.getProtocolType();
    return new GwVanEnum(protocol.getGwHostProtocolId(), protocol.getHostNmSn(), method);
  }

  public long getId() {
    return id;
  }

  public String getShortNm() {
    return shortNm;
  }

  public String getaccessMethod() {
    return accessMethod;
  }

  public boolean equals(Object o) {
    return (o instanceof GwVanEnum) && ((GwVanEnum) o).id == id;
  }

  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  public String toString() {
    return shortNm;
  }
}
