/*
 * Reads and writes one competitor row as a JSON object with the string fields brand_name,
 * product_id, product_name and unit. The history mapper calls parse once per array element, with
 * the parser already on the element's opening brace. It calls serialize with true, so each row
 * gets its own braces. The JSON keys are snake_case while the setters are camelCase, so a renamed
 * key must be changed in both parseField and serialize.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ReportAllBrandHistoryModel$DataItem$$JsonObjectMapper extends JsonMapper<ReportAllBrandHistoryModel.DataItem> {
  @Override
  public ReportAllBrandHistoryModel.DataItem parse(JsonParser jsonParser) throws IOException {
    ReportAllBrandHistoryModel.DataItem instance = new ReportAllBrandHistoryModel.DataItem();
    // Only a parser that has not been read yet has no current token; when called from inside an
    // array this step is skipped.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A non-object element is skipped and returns null, which leaves a null entry in the outer
      // list.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReportAllBrandHistoryModel.DataItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("brand_name".equals(fieldName)) {
      instance.setBrandName(jsonParser.getValueAsString(null));
    } else if ("product_id".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsString(null));
    } else if ("product_name".equals(fieldName)) {
      instance.setProductName(jsonParser.getValueAsString(null));
    } else if ("unit".equals(fieldName)) {
      // getValueAsString keeps a number as its text, so "unit": 3 stores "3", while a JSON null
      // stores null.
      instance.setUnit(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ReportAllBrandHistoryModel.DataItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out, so a row holding only a brand is written as an object with
    // brand_name alone.
    if (object.getBrandName() != null) {
      jsonGenerator.writeStringField("brand_name", object.getBrandName());
    }
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("product_id", object.getProductId());
    }
    if (object.getProductName() != null) {
      jsonGenerator.writeStringField("product_name", object.getProductName());
    }
    if (object.getUnit() != null) {
      jsonGenerator.writeStringField("unit", object.getUnit());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
