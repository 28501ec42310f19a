/*
 * Two-value outcome of a request, bound by JAXB as the XML type responseStatus.
 */
package com.zallero.crowdcontrol.webharvest.web.dto;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "responseStatus")
@XmlEnum
public enum ResponseStatus {
    SUCCESS, FAILURE;
}
