/*
 * Converts ShopVisitHistoryProductModel to and from JSON under LoganSquare's JsonMapper contract,
 * using a streaming Jackson parser and generator. parse walks one JSON object key by key and
 * passes each value to parseField. parseField matches the key against fixed names and calls the
 * matching setter. serialize writes the same keys back from the getters. Entries of resultProduct
 * go through the item mapper, and the two date_approve keys go through the generic Object mapper;
 * both mappers are fetched once into static fields. parseField expects the parser to sit on the
 * value token, and parse puts it there first.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ShopVisitHistoryProductModel$$JsonObjectMapper extends JsonMapper<ShopVisitHistoryProductModel> {

  /**
   * Looked up once when the class loads and shared by every parse and serialize call. It handles
   * each element of the resultProduct array.
   */
  private static final JsonMapper<ShopVisitHistoryProductItem> SHOP_VISIT_HISTORY_PRODUCT_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopVisitHistoryProductItem.class);
  /**
   * Handles date_approve and date_approve_tmk. Their model fields are typed Object, so any JSON
   * value that arrives there is kept in whatever generic form this mapper produces.
   */
  private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public ShopVisitHistoryProductModel parse(JsonParser jp) throws IOException {
    ShopVisitHistoryProductModel instance = new ShopVisitHistoryProductModel();
    // A fresh parser has no current token yet, so it is advanced once. A parser already on a
    // token, as when this mapper is called for a nested value, is left where it is.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, yields null rather than a
    // half-filled instance. skipChildren moves past the whole value when it is a container, so the
    // caller's parser stays in step.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and parses it. The trailing skipChildren jumps
    // past any object or array value that parseField did not consume, for example the value of a
    // key with no branch below. The next nextToken then lands on the following key.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ShopVisitHistoryProductModel instance, String fieldName, JsonParser jp) throws IOException {
    if ("date_approve".equals(fieldName)) {
      instance.setDateApprove(OBJECT_MAPPER.parse(jp));
    } else if ("date_approve_tmk".equals(fieldName)) {
      instance.setDateApproveTmk(OBJECT_MAPPER.parse(jp));
    } else if ("date_create".equals(fieldName)) {
      // getValueAsString(null) returns the text of a scalar value, with numbers and booleans
      // converted to text. It returns null for a JSON null or a container.
      instance.setDateCreate(jp.getValueAsString(null));
    } else if ("date_reject".equals(fieldName)) {
      instance.setDateReject(jp.getValueAsString(null));
    } else if ("get_store".equals(fieldName)) {
      instance.setGetStore(jp.getValueAsString(null));
    } else if ("img_left".equals(fieldName)) {
      instance.setImgLeft(jp.getValueAsString(null));
    } else if ("img_mid".equals(fieldName)) {
      instance.setImgMid(jp.getValueAsString(null));
    } else if ("img_right".equals(fieldName)) {
      instance.setImgRight(jp.getValueAsString(null));
    } else if ("img_table1".equals(fieldName)) {
      instance.setImgTable1(jp.getValueAsString(null));
    } else if ("img_table2".equals(fieldName)) {
      instance.setImgTable2(jp.getValueAsString(null));
    } else if ("img_table3".equals(fieldName)) {
      instance.setImgTable3(jp.getValueAsString(null));
    } else if ("img_table4".equals(fieldName)) {
      instance.setImgTable4(jp.getValueAsString(null));
    } else if ("img_table5".equals(fieldName)) {
      instance.setImgTable5(jp.getValueAsString(null));
    } else if ("img_table6".equals(fieldName)) {
      instance.setImgTable6(jp.getValueAsString(null));
    } else if ("org_dealer".equals(fieldName)) {
      // getValueAsInt gives 0 when the value cannot be read as an int, so a JSON null or a
      // non-numeric string ends up as 0. A missing key leaves the field at its default of 0. A
      // numeric string such as "12" becomes 12.
      instance.setOrgDealer(jp.getValueAsInt());
    } else if ("resultProduct".equals(fieldName)) {
      // Only a real array builds a list. A JSON null or any other value sets the list to null
      // rather than to an empty list, so an empty array [] and null stay distinguishable.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShopVisitHistoryProductItem> collection = new ArrayList<ShopVisitHistoryProductItem>();
        // The loop advances onto each element before handing it to the item mapper, which parses
        // starting from that current token.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          collection.add(SHOP_VISIT_HISTORY_PRODUCT_ITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setResultProduct(collection);
      } else {
        instance.setResultProduct(null);
      }
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaffName(jp.getValueAsString(null));
    } else if ("staff_name_asm".equals(fieldName)) {
      instance.setStaffNameAsm(jp.getValueAsString(null));
    } else if ("staff_name_reject".equals(fieldName)) {
      instance.setStaffNameReject(jp.getValueAsString(null));
    } else if ("staff_name_tmk".equals(fieldName)) {
      instance.setStaffNameTmk(jp.getValueAsString(null));
    } else if ("store_id".equals(fieldName)) {
      instance.setStoreId(jp.getValueAsInt());
    } else if ("store_type_id".equals(fieldName)) {
      instance.setStoreTypeId(jp.getValueAsInt());
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("sv_id".equals(fieldName)) {
      instance.setSvId(jp.getValueAsInt());
    } else if ("sv_remark".equals(fieldName)) {
      instance.setSvRemark(jp.getValueAsString(null));
    } else if ("sv_remark_reject".equals(fieldName)) {
      instance.setSvRemarkReject(jp.getValueAsString(null));
    } else if ("sv_status".equals(fieldName)) {
      instance.setSvStatus(jp.getValueAsInt());
    } else if ("sv_status_tmk".equals(fieldName)) {
      instance.setSvStatusTmk(jp.getValueAsInt());
    } else if ("type_get_store".equals(fieldName)) {
      instance.setTypeGetStore(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ShopVisitHistoryProductModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Reference fields are written only when non-null. A null value and an absent key therefore
    // look the same in the output, and both parse back to null.
    if (object.getDateApprove() != null) {
      jgen.writeFieldName("date_approve");
      OBJECT_MAPPER.serialize(object.getDateApprove(), jgen, true);
    }
    if (object.getDateApproveTmk() != null) {
      jgen.writeFieldName("date_approve_tmk");
      OBJECT_MAPPER.serialize(object.getDateApproveTmk(), jgen, true);
    }
    if (object.getDateCreate() != null) {
      jgen.writeStringField("date_create", object.getDateCreate());
    }
    if (object.getDateReject() != null) {
      jgen.writeStringField("date_reject", object.getDateReject());
    }
    if (object.getGetStore() != null) {
      jgen.writeStringField("get_store", object.getGetStore());
    }
    if (object.getImgLeft() != null) {
      jgen.writeStringField("img_left", object.getImgLeft());
    }
    if (object.getImgMid() != null) {
      jgen.writeStringField("img_mid", object.getImgMid());
    }
    if (object.getImgRight() != null) {
      jgen.writeStringField("img_right", object.getImgRight());
    }
    if (object.getImgTable1() != null) {
      jgen.writeStringField("img_table1", object.getImgTable1());
    }
    if (object.getImgTable2() != null) {
      jgen.writeStringField("img_table2", object.getImgTable2());
    }
    if (object.getImgTable3() != null) {
      jgen.writeStringField("img_table3", object.getImgTable3());
    }
    if (object.getImgTable4() != null) {
      jgen.writeStringField("img_table4", object.getImgTable4());
    }
    if (object.getImgTable5() != null) {
      jgen.writeStringField("img_table5", object.getImgTable5());
    }
    if (object.getImgTable6() != null) {
      jgen.writeStringField("img_table6", object.getImgTable6());
    }
    // int fields are always written because they cannot be null. A model whose org_dealer was
    // never set is written as "org_dealer":0.
    jgen.writeNumberField("org_dealer", object.getOrgDealer());
    List<ShopVisitHistoryProductItem> lista = object.getResultProduct();
    // A null list omits the key, while an empty list writes []. Null entries are skipped, so a
    // list of three items with one null becomes a two-element array.
    if (lista != null) {
      jgen.writeFieldName("resultProduct");
      jgen.writeStartArray();
      for (ShopVisitHistoryProductItem shopvisithistory : lista) {
        if (shopvisithistory != null) {
          SHOP_VISIT_HISTORY_PRODUCT_ITEM__JSONOBJECTMAPPER.serialize(shopvisithistory, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.getStaffName() != null) {
      jgen.writeStringField("staff_name", object.getStaffName());
    }
    if (object.getStaffNameAsm() != null) {
      jgen.writeStringField("staff_name_asm", object.getStaffNameAsm());
    }
    if (object.getStaffNameReject() != null) {
      jgen.writeStringField("staff_name_reject", object.getStaffNameReject());
    }
    if (object.getStaffNameTmk() != null) {
      jgen.writeStringField("staff_name_tmk", object.getStaffNameTmk());
    }
    // store_id and store_type_id follow the same rule as org_dealer and are written even when 0.
    jgen.writeNumberField("store_id", object.getStoreId());
    jgen.writeNumberField("store_type_id", object.getStoreTypeId());
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    jgen.writeNumberField("sv_id", object.getSvId());
    if (object.getSvRemark() != null) {
      jgen.writeStringField("sv_remark", object.getSvRemark());
    }
    if (object.getSvRemarkReject() != null) {
      jgen.writeStringField("sv_remark_reject", object.getSvRemarkReject());
    }
    jgen.writeNumberField("sv_status", object.getSvStatus());
    jgen.writeNumberField("sv_status_tmk", object.getSvStatusTmk());
    if (object.getTypeGetStore() != null) {
      jgen.writeStringField("type_get_store", object.getTypeGetStore());
    }
    // Closes the object only when this call opened it, so the braces stay balanced with the check
    // at the top.
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
