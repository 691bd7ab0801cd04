/*
 * Converts VisitShopProgressModel to and from JSON with LoganSquare's streaming mapper API. parse
 * loops over the root object's fields and sends each value to parseField, which matches on the
 * key. The progress array is handed element by element to the shared item mapper, and scalar keys
 * go to the matching setters. serialize writes the same keys, skipping null strings and null
 * lists.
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

public final class VisitShopProgressModel$$JsonObjectMapper extends JsonMapper<VisitShopProgressModel> {
  /**
   * Element mapper for the progress list, created once and used by both directions.
   */
  private static final JsonMapper<ShopVisitProgressItem> COM_OPPO_TH_STAFF_MODELS_SHOPVISITPROGRESSITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopVisitProgressItem.class);

  @Override
  public VisitShopProgressModel parse(JsonParser jsonParser) throws IOException {
    VisitShopProgressModel instance = new VisitShopProgressModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root that is not an object is skipped and yields null instead of a model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values of unrecognised keys so the loop stays aligned on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VisitShopProgressModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("shop_visit_progress".equals(fieldName)) {
      // A non-array value, including JSON null, sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShopVisitProgressItem> collection48 = new ArrayList<ShopVisitProgressItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection48.add(COM_OPPO_TH_STAFF_MODELS_SHOPVISITPROGRESSITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setShopVisitProgress(collection48);
      } else {
        instance.setShopVisitProgress(null);
      }
    } else if ("success".equals(fieldName)) {
      // getValueAsString(null) keeps a string as is, turns other scalars into their text (true
      // becomes "true"), and gives null for JSON null, objects and arrays.
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("total_asm".equals(fieldName)) {
      // A numeric total arrives as text, so "total_asm": 12 is stored as "12".
      instance.setTotalAsm(jsonParser.getValueAsString(null));
    } else if ("total_per_asm".equals(fieldName)) {
      // getValueAsDouble yields 0.0 for null or unparsable values, so "abc" gives 0.0, while the
      // string "12.5" is coerced to 12.5.
      instance.setTotalPerAsm(jsonParser.getValueAsDouble());
    } else if ("total_per_sales".equals(fieldName)) {
      instance.setTotalPerSales(jsonParser.getValueAsDouble());
    } else if ("total_per_tms".equals(fieldName)) {
      instance.setTotalPerTms(jsonParser.getValueAsDouble());
    } else if ("total_sales".equals(fieldName)) {
      instance.setTotalSales(jsonParser.getValueAsString(null));
    } else if ("total_shop".equals(fieldName)) {
      instance.setTotalShop(jsonParser.getValueAsString(null));
    } else if ("total_tms".equals(fieldName)) {
      instance.setTotalTms(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(VisitShopProgressModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ShopVisitProgressItem> lslist48 = object.getShopVisitProgress();
    if (lslist48 != null) {
      // A null list leaves the key out, and null items inside it are not written.
      jsonGenerator.writeFieldName("shop_visit_progress");
      jsonGenerator.writeStartArray();
      for (ShopVisitProgressItem lslistElement48 : lslist48) {
        if (lslistElement48 != null) {
          COM_OPPO_TH_STAFF_MODELS_SHOPVISITPROGRESSITEM__JSONOBJECTMAPPER.serialize(lslistElement48, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // String fields are written only when non-null, so a key that was missing on input stays
    // missing on output.
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (object.getTotalAsm() != null) {
      jsonGenerator.writeStringField("total_asm", object.getTotalAsm());
    }
    // The three doubles are always written, so a key that was missing on input comes back as 0.0.
    jsonGenerator.writeNumberField("total_per_asm", object.getTotalPerAsm());
    jsonGenerator.writeNumberField("total_per_sales", object.getTotalPerSales());
    jsonGenerator.writeNumberField("total_per_tms", object.getTotalPerTms());
    if (object.getTotalSales() != null) {
      jsonGenerator.writeStringField("total_sales", object.getTotalSales());
    }
    if (object.getTotalShop() != null) {
      jsonGenerator.writeStringField("total_shop", object.getTotalShop());
    }
    if (object.getTotalTms() != null) {
      jsonGenerator.writeStringField("total_tms", object.getTotalTms());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
