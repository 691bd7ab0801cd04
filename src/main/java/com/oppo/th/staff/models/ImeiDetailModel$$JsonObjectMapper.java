/*
 * Reads and writes ImeiDetailModel JSON with LoganSquare and streaming Jackson. The nested "issue"
 * object is passed to a separate Issue mapper, and "hero_product" is read as a list of strings.
 * parse walks the outer object field by field through parseField. serialize writes the scalars,
 * the list and the nested object in a fixed key order.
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

public final class ImeiDetailModel$$JsonObjectMapper extends JsonMapper<ImeiDetailModel> {
  /**
   * The nested mapper is looked up once when the class loads and is then reused for every parse
   * and serialize call.
   */
  private static final JsonMapper<ImeiDetailModel.Issue> COM_OPPO_TH_STAFF_MODELS_IMEIDETAILMODEL_ISSUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImeiDetailModel.Issue.class);

  @Override
  public ImeiDetailModel parse(JsonParser jp) throws IOException {
    ImeiDetailModel object = new ImeiDetailModel();
    // A parser that has not been advanced yet is first moved onto its first token.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A root that is not an object is skipped as a whole and returns null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // When the value was the nested issue object, the Issue mapper has already stopped on its
      // closing brace, so this does nothing. For an unknown nested value it skips the entire
      // subtree.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ImeiDetailModel object, String fieldName, JsonParser jp) throws IOException {
    if ("discount_product".equals(fieldName)) {
      object.setDiscountProduct(jp.getValueAsInt());
    } else if ("discount_status".equals(fieldName)) {
      object.setDiscountStatus(jp.getValueAsString(null));
    } else if ("gc_id".equals(fieldName)) {
      // The JSON key is "gc_id" but the setter is setGcid. Both spellings must be kept when either
      // one is renamed.
      object.setGcid(jp.getValueAsString(null));
    } else if ("gcname".equals(fieldName)) {
      object.setGcname(jp.getValueAsString(null));
    } else if ("gid".equals(fieldName)) {
      object.setGid(jp.getValueAsString(null));
    } else if ("gname".equals(fieldName)) {
      object.setGname(jp.getValueAsString(null));
    } else if ("hero_product".equals(fieldName)) {
      // Only a real array becomes a list. A string, a number or null in this position stores null,
      // so callers must check for null before they iterate.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          String item2;
          // A JSON null element becomes a null entry. For example ["A",null] gives a list of two
          // entries, the second null.
          item2 = jp.getValueAsString(null);
          collection2.add(item2);
        }
        object.setHeroProduct(collection2);
      } else {
        object.setHeroProduct(null);
      }
    } else if ("imei_sn".equals(fieldName)) {
      object.setImeiSn(jp.getValueAsString(null));
    } else if ("is_trade_in".equals(fieldName)) {
      object.setIsTradeIn(jp.getValueAsInt());
    } else if ("issue".equals(fieldName)) {
      // The Issue mapper returns null when "issue" is not an object, so getIssue can be null after
      // parsing.
      object.setIssue(COM_OPPO_TH_STAFF_MODELS_IMEIDETAILMODEL_ISSUE__JSONOBJECTMAPPER.parse(jp));
    } else if ("mms_id".equals(fieldName)) {
      object.setMmsId(jp.getValueAsInt());
    } else if ("model_name".equals(fieldName)) {
      object.setModelName(jp.getValueAsString(null));
    } else if ("msg".equals(fieldName)) {
      object.setMsg(jp.getValueAsString(null));
    } else if ("pre_order_status".equals(fieldName)) {
      object.setPreOrderStatus(jp.getValueAsString(null));
    } else if ("status_discount".equals(fieldName)) {
      object.setStatusDiscount(jp.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      object.setSuccess(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ImeiDetailModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // The int fields discount_product, is_trade_in and mms_id are always written, with 0 when
    // unset.
    jgen.writeNumberField("discount_product", object.getDiscountProduct());
    if (object.getDiscountStatus() != null) {
      jgen.writeStringField("discount_status", object.getDiscountStatus());
    }
    if (object.getGcid() != null) {
      jgen.writeStringField("gc_id", object.getGcid());
    }
    if (object.getGcname() != null) {
      jgen.writeStringField("gcname", object.getGcname());
    }
    if (object.getGid() != null) {
      jgen.writeStringField("gid", object.getGid());
    }
    if (object.getGname() != null) {
      jgen.writeStringField("gname", object.getGname());
    }
    // A null list leaves the key out entirely, while an empty list writes "hero_product":[].
    List<String> lststring = object.getHeroProduct();
    if (lststring != null) {
      jgen.writeFieldName("hero_product");
      jgen.writeStartArray();
      for (String lststring_element : lststring) {
        // Null entries are dropped, so ["A",null] read in comes back out as ["A"].
        if (lststring_element != null) {
          jgen.writeString(lststring_element);
        }
      }
      jgen.writeEndArray();
    }
    if (object.getImeiSn() != null) {
      jgen.writeStringField("imei_sn", object.getImeiSn());
    }
    jgen.writeNumberField("is_trade_in", object.getIsTradeIn());
    if (object.getIssue() != null) {
      jgen.writeFieldName("issue");
      // true makes the Issue mapper write its own braces, because only the field name has been
      // written at this point.
      COM_OPPO_TH_STAFF_MODELS_IMEIDETAILMODEL_ISSUE__JSONOBJECTMAPPER.serialize(object.getIssue(), jgen, true);
    }
    jgen.writeNumberField("mms_id", object.getMmsId());
    if (object.getModelName() != null) {
      jgen.writeStringField("model_name", object.getModelName());
    }
    if (object.getMsg() != null) {
      jgen.writeStringField("msg", object.getMsg());
    }
    if (object.getPreOrderStatus() != null) {
      jgen.writeStringField("pre_order_status", object.getPreOrderStatus());
    }
    if (object.getStatusDiscount() != null) {
      jgen.writeStringField("status_discount", object.getStatusDiscount());
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
