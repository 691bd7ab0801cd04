/*
 * Converts ResultViewPayment objects to and from JSON through LoganSquare's JsonMapper contract,
 * using Jackson streaming. parse checks for an opening object and passes each key and value to
 * parseField, which calls the matching setter. The untyped remark and img_payment values are
 * handed to LoganSquare's Object mapper both ways. serialize always writes the int fields and
 * writes each string or Object field only when it is non-null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
public final class ResultViewPayment$$JsonObjectMapper extends JsonMapper<ResultViewPayment> {
  /**
   * Looked up once when the class loads and shared by every call. It handles the two fields typed
   * as Object.
   */
  private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public ResultViewPayment parse(JsonParser jsonParser) throws IOException {
    ResultViewPayment instance = new ResultViewPayment();
    // A fresh stream has no current token, so the parser advances once before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object top-level value returns null, after skipChildren consumes it if it is an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps past a nested value under an ignored key. After the Object mapper has already read a
      // value, this leaves the parser where it is.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResultViewPayment instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys must match exactly and a repeated key overwrites the earlier value. Missing int keys
    // stay 0 and non-numeric values become 0.
    if ("created_at".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("img_payment".equals(fieldName)) {
      // The Object mapper reads the whole value at the cursor, however deeply it is nested, and
      // returns the result to store as an Object.
      instance.setImgPayment(OBJECT_MAPPER.parse(jsonParser));
    } else if ("img_signature".equals(fieldName)) {
      instance.setImgSignature(jsonParser.getValueAsString(null));
    } else if ("payment".equals(fieldName)) {
      instance.setPayment(jsonParser.getValueAsInt());
    } else if ("payment_date".equals(fieldName)) {
      instance.setPaymentDate(jsonParser.getValueAsString(null));
    } else if ("payment_name".equals(fieldName)) {
      instance.setPaymentName(jsonParser.getValueAsString(null));
    } else if ("payment_name_id".equals(fieldName)) {
      instance.setPaymentNameId(jsonParser.getValueAsInt());
    } else if ("payment_type".equals(fieldName)) {
      instance.setPaymentType(jsonParser.getValueAsInt());
    } else if ("payment_type_name".equals(fieldName)) {
      instance.setPaymentTypeName(jsonParser.getValueAsString(null));
    } else if ("remark".equals(fieldName)) {
      // remark goes through the same untyped path as img_payment, so it can hold text or
      // structured data.
      instance.setRemark(OBJECT_MAPPER.parse(jsonParser));
    } else if ("staff_accept_date".equals(fieldName)) {
      instance.setStaffAcceptDate(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ResultViewPayment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets the caller place these fields inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreatedAt());
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getImgPayment() != null) {
      // The key is written separately because the Object mapper writes only the value. Passing
      // true lets it emit its own braces when the value needs them.
      jsonGenerator.writeFieldName("img_payment");
      OBJECT_MAPPER.serialize(object.getImgPayment(), jsonGenerator, true);
    }
    if (object.getImgSignature() != null) {
      jsonGenerator.writeStringField("img_signature", object.getImgSignature());
    }
    jsonGenerator.writeNumberField("payment", object.getPayment());
    if (object.getPaymentDate() != null) {
      jsonGenerator.writeStringField("payment_date", object.getPaymentDate());
    }
    if (object.getPaymentName() != null) {
      jsonGenerator.writeStringField("payment_name", object.getPaymentName());
    }
    jsonGenerator.writeNumberField("payment_name_id", object.getPaymentNameId());
    jsonGenerator.writeNumberField("payment_type", object.getPaymentType());
    if (object.getPaymentTypeName() != null) {
      jsonGenerator.writeStringField("payment_type_name", object.getPaymentTypeName());
    }
    // A null remark is omitted rather than written as a JSON null.
    if (object.getRemark() != null) {
      jsonGenerator.writeFieldName("remark");
      OBJECT_MAPPER.serialize(object.getRemark(), jsonGenerator, true);
    }
    if (object.getStaffAcceptDate() != null) {
      jsonGenerator.writeStringField("staff_accept_date", object.getStaffAcceptDate());
    }
    jsonGenerator.writeNumberField("status", object.getStatus());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
