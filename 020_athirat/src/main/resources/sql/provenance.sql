-- Provenance of the synsets, read by WNUtils with native SQL and mapped by no entity (PostgreSQL).
-- A synset (provenance_synsets.subject = vocabulary_synsets.id) comes from a provenance whose
-- source is a reference to an outside resource, e.g. a WordNet offset (identifier_value).
-- Both table sets WNUtils knows: the old one (provenance_kb, provenance_kb_references) and the
-- new one (provenances, provenance_references).
CREATE TABLE IF NOT EXISTS provenance_kb_references (
    id BIGINT PRIMARY KEY,
    identifier_value VARCHAR(255) NOT NULL
);
CREATE TABLE IF NOT EXISTS provenance_kb (
    id BIGINT PRIMARY KEY,
    source BIGINT NOT NULL REFERENCES provenance_kb_references (id) ON DELETE CASCADE
);
CREATE TABLE IF NOT EXISTS provenance_references (
    id BIGINT PRIMARY KEY,
    identifier_value VARCHAR(255) NOT NULL
);
CREATE TABLE IF NOT EXISTS provenances (
    id BIGINT PRIMARY KEY,
    source BIGINT NOT NULL REFERENCES provenance_references (id) ON DELETE CASCADE
);
CREATE TABLE IF NOT EXISTS provenance_synsets (
    subject BIGINT NOT NULL,
    provenance BIGINT NOT NULL,
    PRIMARY KEY (subject, provenance)
);
