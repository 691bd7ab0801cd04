package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ResultListOrgItem. Unknown keys are ignored, and for a repeated key the last
 * value wins.
 */
public final class ResultListOrgItem$$JsonObjectMapper extends JsonMapper<ResultListOrgItem> {

	@Override
	public ResultListOrgItem parse(JsonParser jsonParser) throws IOException {
		ResultListOrgItem obj = new ResultListOrgItem();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A non-object value, including JSON null, returns null instead of an item.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(obj, fieldName, jsonParser);
			// Steps over a nested value under an unknown key so the loop stays on field names.
			jsonParser.skipChildren();
		}
		return obj;
	}

	@Override
	public void parseField(ResultListOrgItem obj, String fieldName, JsonParser jsonParser) throws IOException {
		if ("org_id".equals(fieldName)) {
			// JSON null or a non-numeric value gives 0, while a string such as "3" gives 3.
			obj.setOrgId(jsonParser.getValueAsInt());
		} else if ("org_name".equals(fieldName)) {
			obj.setOrgName(jsonParser.getValueAsString(null));
		}
	}

	@Override
	public void serialize(ResultListOrgItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// org_id is always written, as 0 when it was absent. A null org_name is omitted.
		jsonGenerator.writeNumberField("org_id", object.getOrgId());
		if (object.getOrgName() != null) {
			jsonGenerator.writeStringField("org_name", object.getOrgName());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
