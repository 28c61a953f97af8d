// Stand-in for the coohua ad group SDK's ad data type (com.coohua.adsdkgroup.model.CAdData).
package com.coohua.adsdkgroup.model;

public interface CAdData {
}
