/*
 * Converts SalesExpenseListItem objects to and from JSON using a Jackson streaming parser and
 * generator, mapping each snake_case key to one bean property. parse walks the tokens of one
 * object and hands each key to parseField, which sets the matching property, while serialize
 * writes the properties back under the same keys. Int properties are always written, but String
 * properties are written only when non-null, so a null string round-trips as an absent key.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SalesExpenseListItem$$JsonObjectMapper extends JsonMapper<SalesExpenseListItem> {

    @Override
    public SalesExpenseListItem parse(JsonParser jp) throws IOException {
        SalesExpenseListItem object = new SalesExpenseListItem();
        // A fresh parser has no current token yet, so it is advanced once; when the list mapper
        // calls this for an array element, the parser already sits on the element's first token
        // and this step is skipped.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // Any non-object value (JSON null, number, array) yields null; skipChildren consumes an
        // array or object so the caller's stream stays aligned, and does nothing on scalars.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME and steps onto its value before dispatch; skipChildren
        // afterwards discards any object or array value that parseField left unread, so the next
        // nextToken lands on the following key or the closing brace.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            jp.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(SalesExpenseListItem object, String fieldName, JsonParser jp) throws IOException {
        // Keys match exactly and case-sensitively, and unknown keys are ignored. getValueAsInt
        // gives 0 for JSON null or non-numeric text, while "status": "3" gives 3;
        // getValueAsString(null) gives null for JSON null or an object or array value.
        if ("allowance_id".equals(fieldName)) {
            object.setAllowanceId(jp.getValueAsInt());
        } else if ("cost_type".equals(fieldName)) {
            object.setCostType(jp.getValueAsInt());
        } else if ("created_at".equals(fieldName)) {
            object.setCreatedAt(jp.getValueAsString(null));
        } else if ("fullname".equals(fieldName)) {
            object.setFullname(jp.getValueAsString(null));
        } else if ("id".equals(fieldName)) {
            object.setId(jp.getValueAsInt());
        } else if ("image".equals(fieldName)) {
            object.setImage(jp.getValueAsString(null));
        } else if ("incentive".equals(fieldName)) {
            object.setIncentive(jp.getValueAsString(null));
        } else if ("name".equals(fieldName)) {
            object.setName(jp.getValueAsString(null));
        } else if ("payment".equals(fieldName)) {
            object.setPayment(jp.getValueAsString(null));
        } else if ("receive_at".equals(fieldName)) {
            object.setReceiveAt(jp.getValueAsString(null));
        } else if ("receive_staff_code".equals(fieldName)) {
            object.setReceiveStaffCode(jp.getValueAsString(null));
        } else if ("remark".equals(fieldName)) {
            object.setRemark(jp.getValueAsString(null));
        } else if ("send_staff_code".equals(fieldName)) {
            object.setSendStaffCode(jp.getValueAsString(null));
        } else if ("signature".equals(fieldName)) {
            object.setSignature(jp.getValueAsString(null));
        } else if ("status".equals(fieldName)) {
            object.setStatus(jp.getValueAsInt());
        } else if ("status_name".equals(fieldName)) {
            object.setStatusName(jp.getValueAsString(null));
        } else if ("topic".equals(fieldName)) {
            object.setTopic(jp.getValueAsString(null));
        }
    }

    @Override
    public void serialize(SalesExpenseListItem object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        // writeStartAndEnd is false when the caller has already opened the enclosing object and
        // wants only the fields appended; the list mapper passes true so each element becomes its
        // own object.
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        // Int properties have no null state, so they are written unconditionally: an item whose
        // allowance_id was never set still emits "allowance_id":0.
        jgen.writeNumberField("allowance_id", object.getAllowanceId());
        jgen.writeNumberField("cost_type", object.getCostType());
        // A null createdAt produces no created_at key at all rather than "created_at":null.
        if (object.getCreatedAt() != null) {
            jgen.writeStringField("created_at", object.getCreatedAt());
        }
        if (object.getFullname() != null) {
            jgen.writeStringField("fullname", object.getFullname());
        }
        jgen.writeNumberField("id", object.getId());
        if (object.getImage() != null) {
            jgen.writeStringField("image", object.getImage());
        }
        if (object.getIncentive() != null) {
            jgen.writeStringField("incentive", object.getIncentive());
        }
        if (object.getName() != null) {
            jgen.writeStringField("name", object.getName());
        }
        if (object.getPayment() != null) {
            jgen.writeStringField("payment", object.getPayment());
        }
        if (object.getReceiveAt() != null) {
            jgen.writeStringField("receive_at", object.getReceiveAt());
        }
        if (object.getReceiveStaffCode() != null) {
            jgen.writeStringField("receive_staff_code", object.getReceiveStaffCode());
        }
        if (object.getRemark() != null) {
            jgen.writeStringField("remark", object.getRemark());
        }
        if (object.getSendStaffCode() != null) {
            jgen.writeStringField("send_staff_code", object.getSendStaffCode());
        }
        if (object.getSignature() != null) {
            jgen.writeStringField("signature", object.getSignature());
        }
        jgen.writeNumberField("status", object.getStatus());
        if (object.getStatusName() != null) {
            jgen.writeStringField("status_name", object.getStatusName());
        }
        if (object.getTopic() != null) {
            jgen.writeStringField("topic", object.getTopic());
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}
