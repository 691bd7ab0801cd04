/*
 * Reads one pre-sale history entry from a flat JSON object and writes it back. parse steps onto
 * the object, reads each key, moves to its value and lets parseField copy that value into the
 * matching setter. serialize writes each non-null getter under the same key. Each key string
 * appears twice, once in parseField and once in serialize, so renaming a key means changing both
 * places or a round trip loses the field.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps PreSaleHistoryListModel to and from JSON with the keys presales_no, sales_order_no, admin_remark, order_type, request_date, warehouse_id, shipping_id, use_cn, distributor_id, sell_remark, distributor_name, delivery_address, status.
 */
public final class PreSaleHistoryListModel$$JsonObjectMapper extends JsonMapper<PreSaleHistoryListModel> {

    @Override
    public PreSaleHistoryListModel parse(JsonParser jsonParser) throws IOException {
        PreSaleHistoryListModel instance = new PreSaleHistoryListModel();
        // A parser that has not been advanced yet has no current token, so one step moves it to
        // the first token; a parser already sitting on the object's start is used where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any other first token, such as an array or JSON null, is skipped with its contents and
        // the method returns null rather than an empty model, so callers must check the result.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // This step moves from the key to its value, which is where parseField expects the
            // parser to be.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // skipChildren passes over an object or array value that parseField did not consume,
            // such as an unknown key holding nested data, so the next step lands on the following
            // key; for a plain value it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(PreSaleHistoryListModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys that match no branch are dropped, and a repeated key overwrites the earlier value.
        // getValueAsString(null) gives the text of string, number and boolean values, so 12 is
        // stored as "12", and null for JSON null.
        if ("presales_no".equals(fieldName)) {
            instance.setPresalesNo(jsonParser.getValueAsString(null));
        } else if ("sales_order_no".equals(fieldName)) {
            instance.setSalesOrderNo(jsonParser.getValueAsString(null));
        } else if ("admin_remark".equals(fieldName)) {
            instance.setAdminRemark(jsonParser.getValueAsString(null));
        } else if ("order_type".equals(fieldName)) {
            instance.setOrderType(jsonParser.getValueAsString(null));
        } else if ("request_date".equals(fieldName)) {
            instance.setRequestDate(jsonParser.getValueAsString(null));
        } else if ("warehouse_id".equals(fieldName)) {
            instance.setWarehouseId(jsonParser.getValueAsString(null));
        } else if ("shipping_id".equals(fieldName)) {
            instance.setShippingId(jsonParser.getValueAsString(null));
        } else if ("use_cn".equals(fieldName)) {
            instance.setUseCn(jsonParser.getValueAsString(null));
        } else if ("distributor_id".equals(fieldName)) {
            instance.setDistributorId(jsonParser.getValueAsString(null));
        } else if ("sell_remark".equals(fieldName)) {
            instance.setSellRemark(jsonParser.getValueAsString(null));
        } else if ("distributor_name".equals(fieldName)) {
            instance.setDistributorName(jsonParser.getValueAsString(null));
        } else if ("delivery_address".equals(fieldName)) {
            instance.setDeliveryAddress(jsonParser.getValueAsString(null));
        } else if ("status".equals(fieldName)) {
            instance.setStatus(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(PreSaleHistoryListModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false the fields go into an object the caller has already opened
        // and must close.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out instead of written as JSON null, so parsing the output leaves
        // them null again, while an empty string is written and read back as "".
        if (object.getPresalesNo() != null) {
            jsonGenerator.writeStringField("presales_no", object.getPresalesNo());
        }
        if (object.getSalesOrderNo() != null) {
            jsonGenerator.writeStringField("sales_order_no", object.getSalesOrderNo());
        }
        if (object.getAdminRemark() != null) {
            jsonGenerator.writeStringField("admin_remark", object.getAdminRemark());
        }
        if (object.getOrderType() != null) {
            jsonGenerator.writeStringField("order_type", object.getOrderType());
        }
        if (object.getRequestDate() != null) {
            jsonGenerator.writeStringField("request_date", object.getRequestDate());
        }
        if (object.getWarehouseId() != null) {
            jsonGenerator.writeStringField("warehouse_id", object.getWarehouseId());
        }
        if (object.getShippingId() != null) {
            jsonGenerator.writeStringField("shipping_id", object.getShippingId());
        }
        if (object.getUseCn() != null) {
            jsonGenerator.writeStringField("use_cn", object.getUseCn());
        }
        if (object.getDistributorId() != null) {
            jsonGenerator.writeStringField("distributor_id", object.getDistributorId());
        }
        if (object.getSellRemark() != null) {
            jsonGenerator.writeStringField("sell_remark", object.getSellRemark());
        }
        if (object.getDistributorName() != null) {
            jsonGenerator.writeStringField("distributor_name", object.getDistributorName());
        }
        if (object.getDeliveryAddress() != null) {
            jsonGenerator.writeStringField("delivery_address", object.getDeliveryAddress());
        }
        if (object.getStatus() != null) {
            jsonGenerator.writeStringField("status", object.getStatus());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
