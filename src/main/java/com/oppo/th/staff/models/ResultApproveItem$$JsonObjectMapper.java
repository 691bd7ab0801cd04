/*
 * Converts ResultApproveItem to and from JSON for LoganSquare, using Jackson's streaming parser
 * and generator. parse walks one JSON object and hands each value to parseField, which recognises
 * only status, sv_date_create and sv_id and ignores every other key. serialize writes those three
 * keys back in a fixed order, omitting sv_date_create when it is null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResultApproveItem$$JsonObjectMapper extends JsonMapper<ResultApproveItem> {

	@Override
	public ResultApproveItem parse(JsonParser jsonParser) throws IOException {
		ResultApproveItem obj = new ResultApproveItem();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A top-level value that is not an object yields null, and skipChildren steps over it when
		// it is an array.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(obj, fieldName, jsonParser);
			// Skips an unknown key's nested object or array so the loop resumes at the next field
			// name.
			jsonParser.skipChildren();
		}
		return obj;
	}

	@Override
	public void parseField(ResultApproveItem obj, String fieldName, JsonParser jsonParser) throws IOException {
		if ("status".equals(fieldName)) {
			// getValueAsInt gives 0 for a JSON null or a string that is not numeric.
			obj.setStatus(jsonParser.getValueAsInt());
		} else if ("sv_date_create".equals(fieldName)) {
			obj.setSvDateCreate(jsonParser.getValueAsString(null));
		} else if ("sv_id".equals(fieldName)) {
			obj.setSvId(jsonParser.getValueAsInt());
		}
	}

	@Override
	public void serialize(ResultApproveItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// The two int fields are always written, so a key missing on input comes back as 0.
		jsonGenerator.writeNumberField("status", object.getStatus());
		if (object.getSvDateCreate() != null) {
			jsonGenerator.writeStringField("sv_date_create", object.getSvDateCreate());
		}
		jsonGenerator.writeNumberField("sv_id", object.getSvId());
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
