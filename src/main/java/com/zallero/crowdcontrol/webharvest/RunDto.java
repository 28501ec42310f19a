/*
 * Serializable per-step run settings carried through plain getters and setters: run uuids, step
 * data, dates, automation info, author details, S3 key aliases and configuration parameters. The
 * one derived value is the campaign mapping, parsed lazily from the raw mapping JSON with a shared
 * Gson instance and cached in a field, so once that cache is non-empty a later setMapping no
 * longer changes what getCampaignMapping returns. Configuration parameters are either added one at
 * a time through a duplicate check or replaced wholesale.
 */
package com.zallero.crowdcontrol.webharvest;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.zallero.crowdcontrol.webharvest.plugin.datastore.dto.AutomationInfoDto;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Stores the properties that are common for running a step.<br>
 * It also holds the configuration params.
 * 
 */
@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator.class)
public class RunDto implements Serializable {

    private static final long serialVersionUID = 4708116719845234587L;

    /**
     * Gson needs these reflected generic types because a class literal loses its type arguments;
     * getCampaignMapping tries the nested shape first and the flat one only as a fallback.
     */
    private static final Type TYPE_MAP_STRING_MAP_STRING_STRING = new TypeToken<Map<String, Map<String, String>>>() { }.getType();
    private static final Type TYPE_MAP_STRING_STRING = new TypeToken<Map<String, String>>() { }.getType();

    /**
     * Built once per class load and shared by every instance; in this class it is used only for
     * the mapping parse, and its adapter routes any OffsetDateTime through the ISO offset format.
     */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeGsonConverter()).create();

    private Long runId;

    private String rootRunUuid;

    private String parentRunUuid;

    private String uuid;

    private Integer stepIdentity;

    private String stepTags;

    /**
     * Raw JSON text that getCampaignMapping parses; it is read again only while the parsed cache
     * is null or empty.
     */
    private String mapping;

    /**
     * Parse cache for mapping, with no setter; it stays null until getCampaignMapping first runs.
     */
    private Map<String, Map<String, String>> campaignMapping;

    private Date dueDate;

    private Date startDate;

    private Map<String, Object> customAttrMap;

    /**
     * Flag indicating if it's a snapshot step
     */
    private Boolean snapshotRoot = Boolean.FALSE;

    /**
     * Automation info
     */
    private AutomationInfoDto automationInfo;

    /**
     * Step submission size
     */
    private Integer submissionSize;
    
    private Integer maxProcessingCount;

    /**
     * Selected data-store name
     */
    private String datastoreName;

    /**
     * Campaign name
     */
    private String campaignName;

    /**
     * Definition uuid
     */
    private String definitionUuid;

    /**
     * Configuration params map
     */
    private Map<String, String> configurationParams = new HashMap<>();

    /**
     * The author's firstname and last seperated by ' '.
     */
    private String authorFullName;

    /**
     * The author's email address.
     */
    private String authorEmail;

    /**
     * Indicates whether ACL S3 is enabled.
     */
    private boolean aclS3Enabled;

    /**
     * The aliased access-key id for accessing S3 buckets
     */
    private String authorS3AccessKeyAlias;

    /**
     * The aliased secret key id for accessing S3 buckets
     */
    private String authorS3SecretKeyAlias;

    /**
     * Default constructor
     */
    public RunDto() { }

    public Long getRunId() {
        return runId;
    }

    public void setRunId(Long runId) {
        this.runId = runId;
    }

    public String getRootRunUuid() {
        return rootRunUuid;
    }

    public void setRootRunUuid(String rootRunUuid) {
        this.rootRunUuid = rootRunUuid;
    }

    public String getParentRunUuid() {
        return parentRunUuid;
    }

    public void setParentRunUuid(String parentRunUuid) {
        this.parentRunUuid = parentRunUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getStepIdentity() {
        return stepIdentity;
    }

    public void setStepIdentity(Integer stepIdentity) {
        this.stepIdentity = stepIdentity;
    }

    public String getStepTags() {
        return stepTags;
    }

    public void setStepTags(String stepTags) {
        this.stepTags = stepTags;
    }

    /**
     * Boxed: it starts as FALSE, but setSnapshotRoot accepts null, so unboxing this value after
     * such a call throws a NullPointerException.
     */
    public Boolean getSnapshotRoot() {
        return snapshotRoot;
    }

    public void setSnapshotRoot(Boolean snapshotRoot) {
        this.snapshotRoot = snapshotRoot;
    }

    public String getMapping() {
        return mapping;
    }

    public void setMapping(String mapping) {
        this.mapping = mapping;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Returns the stored map itself, not a copy, so caller changes show in this object; it is null
     * until set.
     */
    public Map<String, Object> getCustomAttrMap() {
        return customAttrMap;
    }

    public void setCustomAttrMap(Map<String, Object> customAttrMap) {
        this.customAttrMap = customAttrMap;
    }

    public AutomationInfoDto getAutomationInfo() {
        return automationInfo;
    }

    public void setAutomationInfo(AutomationInfoDto automationInfo) {
        this.automationInfo = automationInfo;
    }

    public Integer getSubmissionSize() {
        return submissionSize;
    }

    public void setSubmissionSize(Integer submissionSize) {
        this.submissionSize = submissionSize;
    }

    public Integer getMaxProcessingCount() {
        return maxProcessingCount;
    }

    public void setMaxProcessingCount(Integer maxProcessingCount) {
        this.maxProcessingCount = maxProcessingCount;
    }
    

    public boolean isAclS3Enabled() {
        return aclS3Enabled;
    }

    public void setAclS3Enabled(boolean aclS3Enabled) {
        this.aclS3Enabled = aclS3Enabled;
    }

    public String getAuthorS3AccessKeyAlias() {
        return authorS3AccessKeyAlias;
    }

    public void setAuthorS3AccessKeyAlias(String authorS3AccessKeyAlias) {
        this.authorS3AccessKeyAlias = authorS3AccessKeyAlias;
    }

    public String getAuthorS3SecretKeyAlias() {
        return authorS3SecretKeyAlias;
    }

    public void setAuthorS3SecretKeyAlias(String authorS3SecretKeyAlias) {
        this.authorS3SecretKeyAlias = authorS3SecretKeyAlias;
    }
    
    /**
     * Builds the map of campaign uuid to field mapping on first use. Example: mapping
     * {"c1":{"a":"x"}} parses directly to {c1={a=x}}; mapping {"a":"x"} fails the nested parse
     * because "x" is not an object, so it is read as a flat map and stored as
     * {campaignUUID={a=x}}. The argument counts only in that fallback and only on a call that
     * rebuilds the cache, so a later call with another uuid gets the first result.
     */
    public Map<String, Map<String, String>> getCampaignMapping(String campaignUUID) {
        if (campaignMapping == null || campaignMapping.isEmpty()) {
            campaignMapping = new LinkedHashMap<>();
            // A null or blank mapping leaves the empty map; since an empty cache counts as unset,
            // every later call repeats this step.
            if (StringUtils.isNotBlank(mapping)) {
                try {
                    campaignMapping = GSON.fromJson(mapping, TYPE_MAP_STRING_MAP_STRING_STRING);
                } catch (Exception ex) {
                    // plain single-campaign mapping, keyed by the given campaign
                    Map<String, String> flatMapping = GSON.fromJson(mapping, TYPE_MAP_STRING_STRING);
                    // campaignMapping is still the empty LinkedHashMap from above here, because
                    // the failed nested parse never assigned it; if the flat parse also fails,
                    // that exception leaves this method and the cache stays empty.
                    campaignMapping.put(campaignUUID, flatMapping);
                }
            }
        }
        // The cached map itself is returned, so caller changes persist into later calls.
        return campaignMapping;
    }

    public void addParameterValue(String name, String value) {
        // A name already present raises an IllegalArgumentException naming it; the check runs
        // against whatever map setConfigurationParams last installed, which starts as an empty
        // HashMap.
        Preconditions.checkArgument(!configurationParams.containsKey(name), "Param '%s' values is already contained", name);
        configurationParams.put(name, value);
    }

    public String getDatastoreName() {
        return datastoreName;
    }

    public void setDatastoreName(String datastoreName) {
        this.datastoreName = datastoreName;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getDefinitionUuid() {
        return definitionUuid;
    }

    public void setDefinitionUuid(String definitionUuid) {
        this.definitionUuid = definitionUuid;
    }

    public Map<String, String> getConfigurationParams() {
        return configurationParams;
    }

    /**
     * Stores the given map as is; later addParameterValue calls write into it, so a null or
     * unmodifiable map makes them throw.
     */
    public void setConfigurationParams(Map<String, String> configurationParams) {
        this.configurationParams = configurationParams;
    }

    public String getAuthorFullName() {
        return authorFullName;
    }

    /**
     * Joins the parts with one space and no trimming; a null part becomes the text null, e.g.
     * first "A" and last null gives "A null".
     */
    public void setAuthorFullName(String firstName, String lastName) {
        this.authorFullName = firstName + " " + lastName;
    }

    public String getAuthorEmail() {
        return authorEmail;
    }

    public void setAuthorEmail(String email) {
        this.authorEmail = email;
    }

    /**
     * Writes and reads OffsetDateTime as ISO-8601 text with its offset kept, using one formatter
     * both ways so values round-trip.
     */
    private static class OffsetDateTimeGsonConverter implements JsonSerializer<OffsetDateTime>, JsonDeserializer<OffsetDateTime> {

        @Override
        public JsonElement serialize(OffsetDateTime date, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(date.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        }

        @Override
        public OffsetDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Text without an offset makes parse throw a DateTimeParseException, which is not
            // caught here.
            return OffsetDateTime.parse(json.getAsString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }
    }

}
