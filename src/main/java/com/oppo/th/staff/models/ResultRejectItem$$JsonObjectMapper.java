/*
 * Converts ResultRejectItem to and from JSON using Jackson's streaming parser and generator under
 * the LoganSquare mapper contract. parse places the parser on an opening brace, then walks each
 * name/value pair and hands it to parseField, which matches the key against a fixed set of
 * snake_case names and calls the matching setter; keys that match nothing are dropped. serialize
 * writes the same keys back from the getters. It writes every int field unconditionally and skips
 * String or Object fields that are null. The four Object-typed fields go through the shared
 * OBJECT_MAPPER in both directions, so their JSON shape is carried as is rather than converted to
 * a fixed type.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResultRejectItem$$JsonObjectMapper extends JsonMapper<ResultRejectItem> {
    /**
     * Created once and shared by all calls; LoganSquare's mapper for Object reads and writes a
     * JSON value of any shape, and is used for img_payment, img_signature, reject_id and
     * staff_accept_date.
     */
    private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);

    /**
     * Returns null instead of throwing when the first token is not an object start; for example,
     * given [1,2] the whole array is skipped and the parser is left on its closing bracket.
     */
    @Override
    public ResultRejectItem parse(JsonParser jsonParser) throws IOException {
        ResultRejectItem instance = new ResultRejectItem();
        // A parser that has not been read yet has no current token, so one step is taken; a parser
        // that a caller has already placed on a value is used where it stands.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token; the name is read before nextToken moves onto its
        // value, which is where parseField expects the cursor to be.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // skipChildren only acts when the cursor is still on an opening brace or bracket,
            // which happens for unknown keys with nested values; without it their inner tokens
            // would be read as field names of this object.
            jsonParser.skipChildren();
        }
        return instance;
    }

    /**
     * Dispatches on the exact, case-sensitive key. Int fields use getValueAsInt, which yields 0
     * for JSON null or text that is not a number ("7" gives 7, "abc" gives 0). String fields use
     * getValueAsString(null), which yields null for JSON null, objects and arrays. Keys not listed
     * leave the instance untouched, so the field keeps its Java default.
     */
    @Override
    public void parseField(ResultRejectItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("area_id".equals(fieldName)) {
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
            // The Object mapper consumes the whole value, including any nested object or array,
            // before control returns to the loop in parse.
            instance.setImgPayment(OBJECT_MAPPER.parse(jsonParser));
        } else if ("img_signature".equals(fieldName)) {
            instance.setImgSignature(OBJECT_MAPPER.parse(jsonParser));
        } else if ("is_enables".equals(fieldName)) {
            instance.setIsEnables(jsonParser.getValueAsInt());
        } else if ("month".equals(fieldName)) {
            instance.setMonth(jsonParser.getValueAsInt());
        } else if ("payment".equals(fieldName)) {
            instance.setPayment(jsonParser.getValueAsInt());
        } else if ("payment_date".equals(fieldName)) {
            instance.setPaymentDate(jsonParser.getValueAsString(null));
        } else if ("payment_id".equals(fieldName)) {
            instance.setPaymentId(jsonParser.getValueAsInt());
        } else if ("payment_name".equals(fieldName)) {
            instance.setPaymentName(jsonParser.getValueAsString(null));
        } else if ("payment_name_id".equals(fieldName)) {
            instance.setPaymentNameId(jsonParser.getValueAsInt());
        } else if ("payment_type".equals(fieldName)) {
            instance.setPaymentType(jsonParser.getValueAsInt());
        } else if ("rd_approve_by".equals(fieldName)) {
            instance.setRdApproveBy(jsonParser.getValueAsInt());
        } else if ("rd_approve_date".equals(fieldName)) {
            instance.setRdApproveDate(jsonParser.getValueAsString(null));
        } else if ("reject_id".equals(fieldName)) {
            instance.setRejectId(OBJECT_MAPPER.parse(jsonParser));
        } else if ("reject_remark".equals(fieldName)) {
            instance.setRejectRemark(jsonParser.getValueAsString(null));
        } else if ("remark".equals(fieldName)) {
            instance.setRemark(jsonParser.getValueAsString(null));
        } else if ("staff_accept_date".equals(fieldName)) {
            instance.setStaffAcceptDate(OBJECT_MAPPER.parse(jsonParser));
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

    /**
     * With writeStartAndEnd false, only the name/value pairs are written, so the caller must
     * already have opened an object and must close it. Int fields are always emitted, so an item
     * parsed from JSON that lacked area_id is written back with "area_id":0. Null String and
     * Object fields are left out entirely rather than written as JSON null.
     */
    @Override
    public void serialize(ResultRejectItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("area_id", object.getAreaId());
        if (object.getCreatedAt() != null) {
            jsonGenerator.writeStringField("created_at", object.getCreatedAt());
        }
        jsonGenerator.writeNumberField("created_by", object.getCreatedBy());
        jsonGenerator.writeNumberField("hr_approve_by", object.getHrApproveBy());
        if (object.getHrApproveDate() != null) {
            jsonGenerator.writeStringField("hr_approve_date", object.getHrApproveDate());
        }
        jsonGenerator.writeNumberField("id", object.getId());
        // Object-typed values are written through OBJECT_MAPPER with true, so the nested value
        // gets its own braces or brackets instead of being merged into this object.
        if (object.getImgPayment() != null) {
            jsonGenerator.writeFieldName("img_payment");
            OBJECT_MAPPER.serialize(object.getImgPayment(), jsonGenerator, true);
        }
        if (object.getImgSignature() != null) {
            jsonGenerator.writeFieldName("img_signature");
            OBJECT_MAPPER.serialize(object.getImgSignature(), jsonGenerator, true);
        }
        jsonGenerator.writeNumberField("is_enables", object.getIsEnables());
        jsonGenerator.writeNumberField("month", object.getMonth());
        jsonGenerator.writeNumberField("payment", object.getPayment());
        if (object.getPaymentDate() != null) {
            jsonGenerator.writeStringField("payment_date", object.getPaymentDate());
        }
        jsonGenerator.writeNumberField("payment_id", object.getPaymentId());
        if (object.getPaymentName() != null) {
            jsonGenerator.writeStringField("payment_name", object.getPaymentName());
        }
        jsonGenerator.writeNumberField("payment_name_id", object.getPaymentNameId());
        jsonGenerator.writeNumberField("payment_type", object.getPaymentType());
        jsonGenerator.writeNumberField("rd_approve_by", object.getRdApproveBy());
        if (object.getRdApproveDate() != null) {
            jsonGenerator.writeStringField("rd_approve_date", object.getRdApproveDate());
        }
        if (object.getRejectId() != null) {
            jsonGenerator.writeFieldName("reject_id");
            OBJECT_MAPPER.serialize(object.getRejectId(), jsonGenerator, true);
        }
        if (object.getRejectRemark() != null) {
            jsonGenerator.writeStringField("reject_remark", object.getRejectRemark());
        }
        if (object.getRemark() != null) {
            jsonGenerator.writeStringField("remark", object.getRemark());
        }
        if (object.getStaffAcceptDate() != null) {
            jsonGenerator.writeFieldName("staff_accept_date");
            OBJECT_MAPPER.serialize(object.getStaffAcceptDate(), jsonGenerator, true);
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
