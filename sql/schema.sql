-- Tables the jobs read, and the one SkillAnalyze inserts into. The trend and manner tables are
-- created by Spark's JDBC writer on the first append.
CREATE DATABASE IF NOT EXISTS cqbigdata DEFAULT CHARACTER SET utf8mb4;
USE cqbigdata;

CREATE TABLE IF NOT EXISTS cqbigdata_job (
  job_desc TEXT,
  partitionsid INT,
  date_ DATE,
  experience VARCHAR(255),
  category VARCHAR(255),
  salary_min INT,
  salary_max INT,
  city VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS cqbigdata_skilllist (
  s_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS cqbigdata_skilllevels (
  s_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS cqbigdata_skillcount (
  s_key VARCHAR(255),
  s_count INT,
  s_date DATETIME
);
