/*
 * Converts PaymentListModel to and from JSON for LoganSquare using Jackson's streaming API. parse
 * loops over the object's keys and passes each value to parseField, which matches the snake_case
 * key exactly and calls the matching setter; unknown keys fall through and are skipped. Int keys
 * are read with getValueAsInt and text keys with getValueAsString. result_reject is read as a list
 * through a nested ResultRejectItem mapper, and reject_id through a generic Object mapper.
 * serialize writes every int key unconditionally and each reference key only when it is non-null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class PaymentListModel$$JsonObjectMapper extends JsonMapper<PaymentListModel> {
  /**
   * Shared mapper for the elements of result_reject, used when parsing and when writing.
   */
  private static final JsonMapper<ResultRejectItem> RESULTREJECTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultRejectItem.class);
  /**
   * Mapper that LoganSquare supplies for plain Object, used for reject_id because that field has
   * no fixed type.
   */
  private static final JsonMapper<Object> OBJECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public PaymentListModel parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    PaymentListModel instance = new PaymentListModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object yields null instead of a model; skipChildren moves past an
    // array so the enclosing parse stays in step.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the body of any object or array that parseField left unread, such as the value of an
      // unrecognised key. It does nothing when the parser rests on a scalar or on the END_ARRAY
      // left by a list.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PaymentListModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("area_id".equals(fieldName)) {
      // getValueAsInt returns 0 for JSON null or for a value it cannot convert, so a null area_id
      // and an area_id of 0 look the same afterwards; a numeric string such as "12" gives 12.
      instance.setAreaId(jsonParser.getValueAsInt());
    } else if ("created_at".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("created_by".equals(fieldName)) {
      instance.setCreatedBy(jsonParser.getValueAsInt());
    } else if ("hr_approve_by".equals(fieldName)) {
      instance.setHrApproveBy(jsonParser.getValueAsInt());
    } else if ("hr_approve_date".equals(fieldName)) {
      instance.setHrApproveDate(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("img_payment".equals(fieldName)) {
      instance.setImgPayment(jsonParser.getValueAsString(null));
    } else if ("img_signature".equals(fieldName)) {
      instance.setImgSignature(jsonParser.getValueAsString(null));
    } else if ("is_enables".equals(fieldName)) {
      instance.setIsEnables(jsonParser.getValueAsInt());
    } else if ("month".equals(fieldName)) {
      instance.setMonth(jsonParser.getValueAsInt());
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
    } else if ("rd_approve_by".equals(fieldName)) {
      instance.setRdApproveBy(jsonParser.getValueAsInt());
    } else if ("rd_approve_date".equals(fieldName)) {
      instance.setRdApproveDate(jsonParser.getValueAsString(null));
    } else if ("reject_id".equals(fieldName)) {
      // The value is handed as it is to the Object mapper, so objects, arrays and scalars all
      // reach it without a START_ARRAY check.
      instance.setRejectId(OBJECT__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("remark".equals(fieldName)) {
      instance.setRemark(jsonParser.getValueAsString(null));
    } else if ("result_reject".equals(fieldName)) {
      // Only a JSON array creates the list; a JSON null or any other value sets null, and an empty
      // array gives an empty list.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.ArrayList<ResultRejectItem> collection1 = null;
        collection1 = new java.util.ArrayList<ResultRejectItem>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          ResultRejectItem item1;
          item1 = RESULTREJECTITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setResultReject(collection1);
      } else {
        instance.setResultReject(null);
      }
    } else if ("staff_accept_date".equals(fieldName)) {
      instance.setStaffAcceptDate(jsonParser.getValueAsString(null));
    } else if ("staff_id".equals(fieldName)) {
      instance.setStaffId(jsonParser.getValueAsInt());
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsInt());
    } else if ("updated_at".equals(fieldName)) {
      instance.setUpdatedAt(jsonParser.getValueAsString(null));
    } else if ("updated_by".equals(fieldName)) {
      instance.setUpdatedBy(jsonParser.getValueAsInt());
    } else if ("year".equals(fieldName)) {
      instance.setYear(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(PaymentListModel object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Int fields are written even when never set: a model parsed from {} serializes with area_id
    // 0, and the other int keys behave the same way.
    jsonGenerator.writeNumberField("area_id", object.getAreaId());
    // Reference fields are left out when null, so a key absent on input stays absent on output,
    // unlike the int keys.
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreatedAt());
    }
    jsonGenerator.writeNumberField("created_by", object.getCreatedBy());
    jsonGenerator.writeNumberField("hr_approve_by", object.getHrApproveBy());
    if (object.getHrApproveDate() != null) {
      jsonGenerator.writeStringField("hr_approve_date", object.getHrApproveDate());
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getImgPayment() != null) {
      jsonGenerator.writeStringField("img_payment", object.getImgPayment());
    }
    if (object.getImgSignature() != null) {
      jsonGenerator.writeStringField("img_signature", object.getImgSignature());
    }
    jsonGenerator.writeNumberField("is_enables", object.getIsEnables());
    jsonGenerator.writeNumberField("month", object.getMonth());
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
    jsonGenerator.writeNumberField("rd_approve_by", object.getRdApproveBy());
    if (object.getRdApproveDate() != null) {
      jsonGenerator.writeStringField("rd_approve_date", object.getRdApproveDate());
    }
    if (object.getRejectId() != null) {
      jsonGenerator.writeFieldName("reject_id");
      // Passing true makes the nested mapper write its own start and end markers around the value.
      OBJECT__JSONOBJECTMAPPER.serialize(object.getRejectId(), jsonGenerator, true);
    }
    if (object.getRemark() != null) {
      jsonGenerator.writeStringField("remark", object.getRemark());
    }
    java.util.List<ResultRejectItem> collection1 = object.getResultReject();
    if (collection1 != null) {
      jsonGenerator.writeFieldName("result_reject");
      jsonGenerator.writeStartArray();
      for (ResultRejectItem item1 : collection1) {
        // Null entries are left out of the written array, so the array can be shorter than the
        // list.
        if (item1 != null) {
          RESULTREJECTITEM__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getStaffAcceptDate() != null) {
      jsonGenerator.writeStringField("staff_accept_date", object.getStaffAcceptDate());
    }
    jsonGenerator.writeNumberField("staff_id", object.getStaffId());
    jsonGenerator.writeNumberField("status", object.getStatus());
    if (object.getUpdatedAt() != null) {
      jsonGenerator.writeStringField("updated_at", object.getUpdatedAt());
    }
    jsonGenerator.writeNumberField("updated_by", object.getUpdatedBy());
    jsonGenerator.writeNumberField("year", object.getYear());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
