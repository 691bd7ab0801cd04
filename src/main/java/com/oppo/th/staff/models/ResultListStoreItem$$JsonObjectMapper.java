/*
 * Converts ResultListStoreItem to and from JSON for LoganSquare using Jackson's streaming API.
 * parse walks one object and lets parseField pick out seven known keys, four of them ints and
 * three strings, skipping the rest. serialize writes the seven keys back in alphabetical order.
 * Each int is written every time, even when it is 0, and each string only when it is non-null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResultListStoreItem$$JsonObjectMapper extends JsonMapper<ResultListStoreItem> {

	@Override
	public ResultListStoreItem parse(JsonParser jsonParser) throws IOException {
		ResultListStoreItem obj = new ResultListStoreItem();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Returns null for any value that is not an object, so callers must handle a null item.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(obj, fieldName, jsonParser);
			// Needed when an unknown key holds an object or array, so its inner tokens are not
			// read as field names.
			jsonParser.skipChildren();
		}
		return obj;
	}

	@Override
	public void parseField(ResultListStoreItem obj, String fieldName, JsonParser jsonParser) throws IOException {
		// active_status is kept as text even though the ids beside it are ints.
		if ("active_status".equals(fieldName)) {
			obj.setActiveStatus(jsonParser.getValueAsString(null));
		} else if ("org_id".equals(fieldName)) {
			// getValueAsInt yields 0 for JSON null or unparseable text, so 0 cannot be told apart
			// from an absent id.
			obj.setOrgId(jsonParser.getValueAsInt());
		} else if ("org_name".equals(fieldName)) {
			obj.setOrgName(jsonParser.getValueAsString(null));
		} else if ("store_id".equals(fieldName)) {
			obj.setStoreId(jsonParser.getValueAsInt());
		} else if ("store_name".equals(fieldName)) {
			obj.setStoreName(jsonParser.getValueAsString(null));
		} else if ("store_type_id".equals(fieldName)) {
			obj.setStoreTypeId(jsonParser.getValueAsInt());
		} else if ("trade_flag".equals(fieldName)) {
			obj.setTradeFlag(jsonParser.getValueAsInt());
		}
	}

	@Override
	public void serialize(ResultListStoreItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getActiveStatus() != null) {
			jsonGenerator.writeStringField("active_status", object.getActiveStatus());
		}
		// org_id, store_id, store_type_id and trade_flag have no null check and always appear,
		// defaulting to 0.
		jsonGenerator.writeNumberField("org_id", object.getOrgId());
		if (object.getOrgName() != null) {
			jsonGenerator.writeStringField("org_name", object.getOrgName());
		}
		jsonGenerator.writeNumberField("store_id", object.getStoreId());
		if (object.getStoreName() != null) {
			jsonGenerator.writeStringField("store_name", object.getStoreName());
		}
		jsonGenerator.writeNumberField("store_type_id", object.getStoreTypeId());
		// trade_flag is written as a number, matching the int read in parseField.
		jsonGenerator.writeNumberField("trade_flag", object.getTradeFlag());
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
