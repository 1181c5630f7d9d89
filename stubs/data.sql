-- Main database rows for the H2 stand-in, one statement a line: one active company on the local PostgreSQL, one inactive.
insert into company (code, name, connection_string, is_active) values ('demo', 'Demo', 'jdbc:postgresql://localhost:5432/privenex?user=privenex&password=privenex', 1), ('closed', 'Closed', 'jdbc:postgresql://localhost:5432/closed?user=privenex&password=privenex', 0);
insert into sys_user (code, role_code, company_code) values ('admin', 'admin', 'demo');
insert into permission (id, code, user_code) values (1, 'user:add', 'admin'), (2, 'user:list', 'admin');
